/*
 * Holds a list of integer ids, sent under the JSON key loan_guids.
 */
package ru.briverio.service.stretch.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class StretchHeadersRequest(
  @Json(name = "loan_guids") val data: List<Int>
)
