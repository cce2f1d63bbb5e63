/*
 * Wraps the required notifications array from a JSON response.
 */
package ru.briverio.dashboard.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class NotificationListNetwork(val notifications: List<NotificationNetwork>)
