/*
 * Visitor interface for the TelvaVex payment and reschedule fragments, with one method per
 * concrete fragment class, nine in all. An implementation receives each fragment through the
 * method matching its exact type. This lets per-screen handling live in one place without type
 * checks on a base Fragment.
 */
package payment.rou.nav

import ru.briverio.paymentsrou.presentation.OnlyWebViewTelvaVexFragment
import ru.briverio.paymentsrou.presentation.TelvaVexFragment
import ru.briverio.paymentsrou.presentation.PaymentWebViewDialogFragment
import ru.briverio.paymentsrou.presentation.card.PayCardTelvaVexFragment
import ru.briverio.paymentsrou.presentation.card.TelvaVexStatusFragment
import ru.briverio.paymentsrou.presentation.reschedule.RouReschedulePaymentFragment
import ru.briverio.paymentsrou.presentation.reschedule.bottomSheet.RouRescheduleConfirmationBottomSheet
import ru.briverio.paymentsrou.presentation.reschedule.error.RouReschedulePaymentErrorFragment
import ru.briverio.paymentsrou.presentation.reschedule.success.RouReschedulePaymentSuccessFragment

interface TelvaVexFragmentVisitor {

    /**
     * The reschedule flow has four entry points here: the main screen, its confirmation bottom
     * sheet, and separate error and success screens.
     */
    fun visitRouReschedulePayment(fragment: RouReschedulePaymentFragment)
    fun visitPayCardPayment(fragment: PayCardTelvaVexFragment)
    fun visitRouRescheduleConfirmation(fragment: RouRescheduleConfirmationBottomSheet)
    /**
     * Card payment and status screens, the plain TelvaVex screen, the web-view-only variant and
     * the web view dialog each get their own method. An implementation must handle all of them.
     */
    fun visitPaymentWebViewDialog(fragment: PaymentWebViewDialogFragment)
    fun visitTelvaVex(fragment: TelvaVexFragment)
    fun visitOnlyWebViewTelvaVex(fragment: OnlyWebViewTelvaVexFragment)
    fun visitTelvaVexStatus(fragment: TelvaVexStatusFragment)
    fun visitRouReschedulePaymentError(fragment: RouReschedulePaymentErrorFragment)
    fun visitRouReschedulePaymentSuccess(fragment: RouReschedulePaymentSuccessFragment)

}
