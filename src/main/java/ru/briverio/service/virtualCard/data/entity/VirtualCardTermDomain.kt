/*
 * Holds one card term read from JSON. The id, amount and the two flags from sms_info_enabled and
 * insurance_enabled are required, while meta_info may be null.
 */
package ru.briverio.service.virtualCard.data.entity

import java.math.BigDecimal
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class VirtualCardTermDomain(

    @Json(name = "term_id")
    val termId: Int,
    @Json(name = "amount")
    val amount: BigDecimal,
    @Json(name = "meta_info")
    val metaInfo: VirtualCardMetaInfo?,
    @Json(name = "sms_info_enabled")
    val isSmsInfoEnable: Boolean,
    @Json(name = "insurance_enabled")
    val isInsuranceEnabled: Boolean,
)
