package ru.briverio.profile.settings.data.entity

import json.JsonFieldName
import json.JsonSerializable

@JsonSerializable(
	generateAdapter = true
)
class BillingNetwork(
	@JsonFieldName(name = "billing") val billing : Billing?
)
