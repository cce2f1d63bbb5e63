package reschedule

import ru.briverio.paymentsrou.presentation.reschedule.RouReschedulePaymentFragment

class NavigationEffectCollector(private val fragment: RouReschedulePaymentFragment) {

    suspend fun invoke() {
        // navigationEffects replays nothing, so a relaunched collector does not receive the last
        // navigation again.
        fragment.model.navigationEffectFlow.collect(NavigationEffectEmitter(fragment))
    }
}
