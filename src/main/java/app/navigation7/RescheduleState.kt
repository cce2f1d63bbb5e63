/*
 * Screen state for moving a payment date, with its cost and agreement links.
 */
package app.navigation7

import java.math.BigDecimal
import org.threeten.bp.LocalDate as DateValue

data class RescheduleState(
    val isLoading: Boolean,
    val oldPaymentDate: DateValue,
    val newPaymentDate: DateValue,
    val serviceCoast: BigDecimal,
    val agreementTitle: String,
    val additionalAgreementUrl: String,
    val offerUrl: String,
    val id: Int
) {
    companion object {
        /**
         * Loading state whose two dates are set once, when the companion is first initialized.
         */
        val EMPTY = RescheduleState(
            true, DateValue.now(), DateValue.now(),
            BigDecimal.ZERO,
            "", "", "", 0
        )
    }
}
