/*
 * Holds one virtual card pop-up as read from JSON. label and text may be null, while the required
 * pop-up type comes from the "name" key.
 */
package ru.briverio.service.virtualCard.data.entity

import popup.VirtualCardPopupType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class VirtualCardPopupNetwork(

    @Json(name = "label")
    val label: String?,
    @Json(name = "name")
    val virtualCardPopupType: VirtualCardPopupType,
    @Json(name = "text")
    val text: String?,
)
