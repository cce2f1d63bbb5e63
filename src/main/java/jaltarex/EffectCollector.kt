package jaltarex

import b2pwebcontract.JaltaRexUiEffect
import com.effective.payments.presentation.jaltaRex.JaltaRexFragment
import kotlinx.coroutines.flow.FlowCollector
import ru.briverio.core.utils.showToast

class EffectCollector(private val fragment: JaltaRexFragment) : FlowCollector<JaltaRexUiEffect> {
    override suspend fun emit(value: JaltaRexUiEffect) {
        // Each effect is applied once as it arrives; nothing is replayed from here.
        when (value) {
            is JaltaRexUiEffect.ShowMessage -> {
                // requireContext throws if the fragment is detached when the effect arrives.
                showToast(fragment.requireContext(), value.message)
            }
            is JaltaRexUiEffect.Navigate -> {
                fragment.navigator.navigate(value.command)
            }
        }
    }
}
