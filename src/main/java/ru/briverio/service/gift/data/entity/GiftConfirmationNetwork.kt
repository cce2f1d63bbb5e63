/*
 * Pairs a result string with a nested Details object; JSON must supply both.
 */
package ru.briverio.service.gift.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GiftConfirmationNetwork(
  val result: String,
  val details: Details
)
