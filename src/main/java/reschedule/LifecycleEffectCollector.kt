/*
 * Starts two sibling coroutines in the lifecycle scope, one for navigation effects and one for
 * PDF-opening effects, so a slow handler in one never delays the other.
 */
package reschedule

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.briverio.paymentsrou.presentation.reschedule.RouReschedulePaymentFragment

class LifecycleEffectCollector(private val scope: CoroutineScope, private val fragment: RouReschedulePaymentFragment) {

    fun invoke() {
        scope.launch {
            NavigationEffectCollector(fragment).invoke()
        }

        scope.launch {
            SingleUseEffectCollector(fragment).invoke()
        }
    }
}
