package brareNo

import java.math.BigDecimal

/**
 * Страхование платежей
 */
data class CardProtectedInsurance(
    val flag: Boolean,
    val enabled: Boolean,
    val amount: BigDecimal?,
    val description: String?
)
