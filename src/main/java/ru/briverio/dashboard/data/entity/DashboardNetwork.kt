/*
 * Carries the dashboard payload: a required balance under the JSON key limit, a required list of
 * legal operations, and an optional billing entry, unread count and KYC flag.
 */
package ru.briverio.dashboard.data.entity

import java.math.BigDecimal
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DashboardNetwork(
    @Json(name = "limit") val balance: BigDecimal,
    @Json(name = "billing") val billing: Billing?,
    @Json(name = "legal_operations") val legalOperations: List<@JvmSuppressWildcards LegalOperation>,
    @Json(name = "unread_notification_count") val unreadNotificationCount: Int?,
    @Json(name = "need_kyc") val needKyc: Boolean?,
)
