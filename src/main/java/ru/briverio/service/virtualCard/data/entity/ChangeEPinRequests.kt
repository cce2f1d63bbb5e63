/*
 * Request body carrying a single required "epin" string value.
 */
package ru.briverio.service.virtualCard.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ChangeEPinRequests(@Json(name = "epin") val epin: String)
