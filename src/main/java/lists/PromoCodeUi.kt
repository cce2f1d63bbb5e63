/*
 * Display model for one promo code; its status decides how PromoCodeItem renders it.
 */
package lists

import app.referral.PromoCodeStatus
import java.time.LocalDateTime

data class PromoCodeUi(
    val code: String,
    val finish: LocalDateTime,
    val description: String,
    val status: PromoCodeStatus
)
