/*
 * Holds optional pop-up detail text read from the JSON key "details".
 */
package ru.briverio.service.virtualCard.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class VirtualCardPopUpTexts(

    @Json(name = "details")
    val details: String?
)
