package ru.briverio.profile.settings.data.entity

import datetime.DateValue
import java.math.BigDecimal
import json.JsonFieldName
import json.JsonSerializable

@JsonSerializable(
	generateAdapter = true
)
class Billing(
	@JsonFieldName(name = "amount") val money : BigDecimal?,
	@JsonFieldName(name = "date") val data : DateValue?
)
