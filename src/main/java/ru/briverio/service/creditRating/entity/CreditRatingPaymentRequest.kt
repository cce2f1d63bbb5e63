/*
 * Payment request body for a credit rating product. name defaults to credit_rating, while method
 * and product_id must be given.
 */
package ru.briverio.service.creditRating.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreditRatingPaymentRequest(

    @Json(name = "name")
    val name: String = "credit_rating",

    @Json(name = "method")
    val method: String,

    @Json(name = "product_id")
    val productId: Int
)
