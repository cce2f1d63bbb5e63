/*
 * Holds one provider as read from JSON: id and name must be present, while logo, inn and fields
 * may be null.
 */
package ru.briverio.service.home.data.entity

import com.squareup.moshi.JsonClass as r_2
import ru.briverio.core.entity.images.ImageNetwork
import ru.briverio.core.entity.provider.ProviderFieldNetwork

@r_2(generateAdapter = true)
class ProviderNetwork (

  val id: Int,
  val logo: ImageNetwork?,
  val inn: String?,
  val name: String,
  val fields: List<ProviderFieldNetwork>?,

)
