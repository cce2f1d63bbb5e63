/*
 * Holds three quiz answers as non-null strings with no defaults, sent under the snake_case keys
 * set by the Json annotations.
 */
package ru.briverio.login.data.source.remote.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class QuizAnswerRequest(
    @Json(name = "last_trader")
    val lastTrader: String,
    @Json(name = "last_purchase_date")
    val lastPurchaseDate: String,
    @Json(name = "birth_date")
    val birthDate: String
)
