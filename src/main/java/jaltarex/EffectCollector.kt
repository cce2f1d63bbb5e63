/*
 * Handles one-off effects from the payment fragment's view model: an error shows a toast, with a
 * null message shown as empty text, and a navigation effect is passed to the fragment's navigator.
 */
package jaltarex

import com.effective.payments.presentation.b2pWeb.model.B2PWebUiEffect as JaltaRexUiEffect
import com.effective.payments.presentation.jaltaRex.JaltaRexFragment
import kotlinx.coroutines.flow.FlowCollector
import ru.briverio.core.utils.showToast

internal class EffectCollector(private val fragment: JaltaRexFragment) : FlowCollector<JaltaRexUiEffect> {
    override suspend fun emit(value: JaltaRexUiEffect) {
        when (value) {
            is JaltaRexUiEffect.ShowError -> {
                fragment.requireContext().showToast(value.message.orEmpty())
            }
            is JaltaRexUiEffect.Navigate -> {
                fragment.navigator.navigate(value.command)
            }
        }
    }
}
