package app.di.context2

import app.message3.HintMessage
import java.math.BigDecimal
import payment.models.PaymentRequestInfo
import org.threeten.bp.LocalDate as DateValue

class TraderStatistics(
    val minValue: BigDecimal,
    val maxValue: BigDecimal,
    val averageValue: BigDecimal,
    val ratingInfo: DateValue,
    categories: ArrayList<HintMessage>,
    val isExpanded: Boolean,
    val traders: List<PaymentRequestInfo>,
) {
    /**
     * The passed ArrayList is kept as the same instance, only typed read-only.
     */
    val categories: List<HintMessage> = categories
}
