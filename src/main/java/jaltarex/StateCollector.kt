/*
 * Renders each UI state into the fragment's binding. The verifying flag decides which of the web
 * view and the Lottie animation gets setViewVisibleOrHidden(true) and which gets showView(), and
 * the web view is pointed at the state's URL.
 */
package jaltarex

import com.effective.payments.presentation.b2pWeb.model.B2PWebUiState as JaltaRexUiState
import com.effective.payments.presentation.jaltaRex.JaltaRexFragment
import kotlinx.coroutines.flow.FlowCollector
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView

internal class StateCollector(private val fragment: JaltaRexFragment) : FlowCollector<JaltaRexUiState> {
    override suspend fun emit(value: JaltaRexUiState) {
        with(fragment.binding) {
            if (value.isVerifying) {
                webPaymentVerifyingWebView.setViewVisibleOrHidden(true)
                webPaymentLottieAnimationView.showView()
            } else {
                webPaymentVerifyingWebView.showView()
                webPaymentLottieAnimationView.setViewVisibleOrHidden(true)
            }
        }

        fragment.binding.webPaymentVerifyingWebView.run {
            // Comparing with the page already loaded avoids a reload when a new state repeats the
            // same URL, for example when only isVerifying changed.
            if (url != value.url) loadUrl(value.url)
        }
    }
}
