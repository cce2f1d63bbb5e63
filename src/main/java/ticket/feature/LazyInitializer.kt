/*
 * Picks its behaviour by kind. Kind 0 clears the actor held by a TicketActor's audio record
 * controller and returns Unit. Any other kind gets the reschedule-success view model for a
 * fragment. The target must match the kind, or the cast throws ClassCastException.
 */
package ticket.feature

import androidx.lifecycle.ViewModelProvider
import app.payment.reschedule.ReschedulePaymentSuccessRouter as RouReschedulePaymentSuccessViewModel
import ru.briverio.paymentsrou.presentation.reschedule.success.RouReschedulePaymentSuccessFragment

class LazyInitializer(@JvmField val kind: Int, @JvmField val target: Any) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val audioRecordController = (target as TicketActor).audioRecordController
                // Locks on the same controller monitor that TicketEffectCoroutine holds while
                // swapping the listener.
                synchronized(audioRecordController) {
                    audioRecordController.actor = null
                }
                Unit
            }
            else -> {
                val fragment = target as RouReschedulePaymentSuccessFragment
                // ViewModelProvider returns the fragment-scoped instance if one exists, otherwise
                // builds it with the fragment's factory.
                ViewModelProvider(fragment, fragment.viewModelFactory)
                    .get(RouReschedulePaymentSuccessViewModel::class.java)
            }
        }
    }
}
