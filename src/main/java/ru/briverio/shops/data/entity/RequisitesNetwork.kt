/*
 * Wraps a single non-null requisites string received as JSON.
 */
package ru.briverio.shops.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RequisitesNetwork(
    val requisites: String
)
