/*
 * Shows UI messages from the payment view model as long toasts while the fragment is at least
 * STARTED. observeEffect passes each item of paymentFlow to EffectToastCollector, and
 * repeatOnLifecycle restarts that collection each time the fragment re-enters STARTED.
 */
package app.payment.web

import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.payments.UiMessage
import com.effective.payments.presentation.PaymentFragment
import kotlinx.coroutines.flow.FlowCollector

class ObserveEffectCoroutine(private val fragment: PaymentFragment) {

    /**
     * Suspends until the fragment's lifecycle is destroyed, so call it from a coroutine meant to
     * live that long.
     */
    suspend fun observeEffect() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.viewModel.paymentFlow.collect(
                EffectToastCollector(fragment)
            )
        }
    }

    class EffectToastCollector(private val fragment: PaymentFragment) :
        FlowCollector<UiMessage> {
        override suspend fun emit(value: UiMessage) {
            // Values other than ToastMessage are dropped.
            when (value) {
                is UiMessage.ToastMessage ->
                    Toast.makeText(fragment.requireContext(), value.text, Toast.LENGTH_LONG).show()
            }
        }
    }
}
