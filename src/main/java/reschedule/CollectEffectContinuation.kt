/*
 * While the fragment is at least started, runs its effect collectors; they are cancelled on stop
 * and relaunched on the next start.
 */
package reschedule

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ru.briverio.paymentsrou.presentation.reschedule.RouReschedulePaymentFragment

class CollectEffectContinuation(private val fragment: RouReschedulePaymentFragment) {

    suspend fun collect() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            LifecycleEffectCollector(this, fragment).invoke()
        }
    }
}
