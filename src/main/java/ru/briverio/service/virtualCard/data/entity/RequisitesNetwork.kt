/*
 * Wraps a single string carried under the JSON key "requisites".
 */
package ru.briverio.service.virtualCard.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RequisitesNetwork(
    val requisites: String
)
