/*
 * Response wrapper holding the required list of DaDataValue suggestions.
 */
package ru.briverio.service.virtualCard.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DaDataNetwork(@Json(name = "suggestions") val suggestions: List<DaDataValue>)
