/*
 * Holds the public key that is sent as the public_key JSON field.
 */
package ru.briverio.shops.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RequisitesRequest(
    @Json(name = "public_key")
    val publicKey: String
)
