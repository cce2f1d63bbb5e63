package app.coupon

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

/** A trader's coupon as CouponsRepositoryImpl builds it from the trader's coupons. */
data class Coupon(
    val imageUrl: String?,
    val priority: Int?,
    val updatedAt: LocalDateTime,
    val header: String?,
    val comment: String?,
    val promoCode: String?,
    val dateEnd: LocalDate,
)
