package app.payments.mapping

import com.squareup.moshi.Json

/** The state of a payment on the server (PaymentConfirmationNetwork.status, PeldeRixNetwork.status). */
enum class PaymentStatus {
    @Json(name = "registered") REGISTERED,
    @Json(name = "pending") PENDING,
    @Json(name = "initiated") INITIATED,
    @Json(name = "completed") COMPLETED,
    @Json(name = "failed") FAILED,
}
