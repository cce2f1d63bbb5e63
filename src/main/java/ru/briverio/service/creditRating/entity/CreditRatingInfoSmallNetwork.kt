/*
 * Holds one credit rating summary entry read from JSON: its created_at text, a numeric id, and the
 * paid and free flags, with a generated Moshi adapter.
 */
package ru.briverio.service.creditRating.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CreditRatingInfoSmallNetwork(

    @Json(name = "created_at")
    val created_data: String,

    @Json(name = "id")
    val id: Int,

    @Json(name = "paid")
    val paid: Boolean,

    @Json(name = "free")
    val free: Boolean,
)
