package reschedule

import ru.briverio.paymentsrou.presentation.reschedule.RouReschedulePaymentFragment

class NavigationEffectCollector(private val fragment: RouReschedulePaymentFragment) {

    suspend fun invoke() {
        // navigationEffects replays one value, so a relaunched collector receives the last
        // navigation again.
        fragment.model.navigationEffectFlow.collect(NavigationEffectEmitter(fragment))
    }
}
