/*
 * Holds a certificate update of meta info, amount, term id and two enable flags, which Moshi maps
 * to snake_case JSON keys.
 */
package ru.briverio.service.giftCard.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CertUpdate(
    @Json(name = "meta_info") val metaInfo: MetaInfo,
    @Json(name = "amount") val amount: Int,
    @Json(name = "term_id") val termId: Int,
    @Json(name = "insurance_enabled") val insuranceEnabled: Boolean,
    @Json(name = "sms_info_enabled") val smsInfoEnabled: Boolean ,
)
