/*
 * Collects PDF-opening effects for as long as the calling coroutine runs, passing each one to
 * SingleUseEffectEmitter.
 */
package reschedule

import ru.briverio.paymentsrou.presentation.reschedule.RouReschedulePaymentFragment

class SingleUseEffectCollector(private val fragment: RouReschedulePaymentFragment) {

    suspend fun invoke() {
        fragment.model.singleUseEffectFlow.collect(SingleUseEffectEmitter(fragment))
    }
}
