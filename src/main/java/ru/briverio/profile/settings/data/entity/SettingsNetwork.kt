package ru.briverio.profile.settings.data.entity

import java.math.BigDecimal
import json.JsonFieldName
import json.JsonSerializable

@JsonSerializable(
	generateAdapter = true
)
data class SettingsNetwork(
	@JsonFieldName(name = "sms_info") val smsInfo : Boolean,
	@JsonFieldName(name = "sms_info_amount") val smsInfoAmount : BigDecimal?
)
