/*
 * Wraps one VirtualCardMetaInfo, which is serialized under the JSON key meta_info.
 */
package ru.briverio.service.virtualCard.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class VirtualCardInfoRequest (
    @Json(name = "meta_info")
    val metaInfo: VirtualCardMetaInfo
)
