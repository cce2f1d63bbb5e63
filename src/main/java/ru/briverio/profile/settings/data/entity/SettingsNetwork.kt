/*
 * Holds the SMS-info flag, which the JSON must supply, and an optional amount, read from
 * "sms_info" and "sms_info_amount".
 */
package ru.briverio.profile.settings.data.entity

import java.math.BigDecimal
import com.squareup.moshi.Json as JsonFieldName
import com.squareup.moshi.JsonClass as JsonSerializable

@JsonSerializable(
	generateAdapter = true
)
data class SettingsNetwork(
	@JsonFieldName(name = "sms_info") val smsInfo : Boolean,
	@JsonFieldName(name = "sms_info_amount") val smsInfoAmount : BigDecimal?
)
