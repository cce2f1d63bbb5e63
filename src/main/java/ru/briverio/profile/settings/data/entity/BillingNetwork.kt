/*
 * Wraps an optional Billing under the "billing" JSON key; a missing key leaves it null.
 */
package ru.briverio.profile.settings.data.entity

import com.squareup.moshi.Json as JsonFieldName
import com.squareup.moshi.JsonClass as JsonSerializable

@JsonSerializable(
	generateAdapter = true
)
class BillingNetwork(
	@JsonFieldName(name = "billing") val billing : Billing?
)
