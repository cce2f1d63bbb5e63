/*
 * Generic request whose five fields, including meta_info of type T, are all nullable and default
 * to null. Every field except amount has a snake_case JSON name.
 */
package ru.briverio.service.phone.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ProductRequest<T>(
    val amount: Int? = null,
    @Json(name = "insurance_enabled") val insuranceEnabled: Boolean? = null,
    @Json(name = "meta_info") val metaInfo: T? = null,
    @Json(name = "sms_info_enabled") val smsInfoEnabled: Boolean? = null,
    @Json(name = "term_id") val termId: Int? = null
)
