/*
 * All seven properties are nullable and default to null, so any subset of the snake_case keys,
 * including none, decodes to a valid instance.
 */
package ru.briverio.service.transferMoney.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ProductInfoRequest (
        val amount: Int? = null,
        @Json(name = "insurance_enabled")val insuranceEnabled: Boolean? = null,
        @Json(name = "meta_info")val metaInfo: MetaInfo? = null,
        @Json(name = "sms_info_enabled")val smsInfoEnabled: Boolean? = null,
        @Json(name = "term_id")val termId: Int? = null,
        @Json(name = "card_protect_insurance_enabled")val cardProtectionInsuranceEnabled: Boolean? = null,
        @Json(name = "card_protect_insurance")val cardProtectionInsurance: Boolean? = null)
