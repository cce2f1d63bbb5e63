package ul

import com.squareup.moshi.Json

/** The state of an installment of the payments schedule (PaymentScheduleNetwork.status), as the server names it. */
enum class PaymentStatus {
    @Json(name = "paid") PAID,
    @Json(name = "overdue") OVERDUE,
    @Json(name = "pending") PENDING,
}
