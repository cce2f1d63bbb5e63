/*
 * Handles each navigation effect from the view model: it logs the effect, then passes its command
 * to the fragment's router.
 */
package reschedule

import kotlinx.coroutines.flow.FlowCollector
import app.navigation7.Navigation
import ru.briverio.paymentsrou.presentation.reschedule.RouReschedulePaymentFragment
import timber.log.Timber

class NavigationEffectEmitter(private val fragment: RouReschedulePaymentFragment) : FlowCollector<Navigation> {

    override suspend fun emit(value: Navigation) {
        // The tag applies only to the next log call.
        Timber.tag("debug")
        Timber.d(value.toString())
        fragment.router.navigate(value.command)
    }
}
