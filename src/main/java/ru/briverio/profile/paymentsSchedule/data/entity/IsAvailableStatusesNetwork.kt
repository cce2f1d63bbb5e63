/*
 * JSON model of a single required availability flag.
 */
package ru.briverio.profile.paymentsSchedule.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class IsAvailableStatusesNetwork(
    val available: Boolean
)
