/*
 * Pairs a required integer id with an ImageNetwork that may be null.
 */
package ru.briverio.service.gift.data.entity

import com.squareup.moshi.JsonClass
import ru.briverio.core.entity.images.ImageNetwork

@JsonClass(generateAdapter = true)
data class GiftPostcardNetwork(
  val id: Int,
  val image: ImageNetwork?
)
