/*
 * Request body holding one public key, serialized under the key "public_key".
 */
package ru.briverio.service.virtualCard.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RequisitesRequest(
    @Json(name = "public_key")
    val publicKey: String
)
