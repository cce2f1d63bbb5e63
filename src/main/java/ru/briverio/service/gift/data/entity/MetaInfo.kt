package ru.briverio.service.gift.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import sending.SendMethod

/** Extra information about sending method */
@JsonClass(generateAdapter = true)
class MetaInfo(
    @Json(name = "postcard_id")
    val postcardId: Int?,
    @Json(name = "send_via")
    val sendVia: SendMethod?,
    @Json(name = "send_to")
    val sendTo: String?,
    val message: String?
)
