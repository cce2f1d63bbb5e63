/*
 * Request body with five optional fields, each defaulting to null. @Json maps the snake_case keys,
 * and GiftProductRequestJsonAdapter reads and writes it.
 */
package ru.briverio.service.gift.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GiftProductRequest(
    val amount: Int? = null,
    @Json(name = "insurance_enabled")
    val insuranceEnabled: Boolean? = null,
    @Json(name = "meta_info")
    val metaInfo: MetaInfo? = null,
    @Json(name = "sms_info_enabled")
    val smsInfoEnabled: Boolean? = null,
    @Json(name = "term_id")
    val termId: Int? = null,
)
