/*
 * Request body whose five fields are all optional and default to null, so a caller can set only
 * the values it sends.
 */
package ru.briverio.service.home.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class HomeProductRequest(

    val amount: Int? = null,
    @Json(name = "insurance_enabled") val insuranceEnabled: Boolean? = null,
    @Json(name = "meta_info") val metaInfo: MetaInfo? = null,
    @Json(name = "sms_info_enabled") val smsInfoEnabled: Boolean? = null,
    @Json(name = "term_id") val termId: Int? = null
)
