package jaltarex

import b2pwebcontract.JaltaRexUiState
import com.effective.payments.presentation.jaltaRex.JaltaRexFragment
import kotlinx.coroutines.flow.FlowCollector
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView

class StateCollector(private val fragment: JaltaRexFragment) : FlowCollector<JaltaRexUiState> {
    override suspend fun emit(value: JaltaRexUiState) {
        // Visibility of the web view and the animation follows isVerifying on every emission.
        with(fragment.binding) {
            if (value.isVerifying) {
                setViewVisibleOrHidden(webPaymentVerifyingWebView, true)
                showView(webPaymentLottieAnimationView)
            } else {
                showView(webPaymentVerifyingWebView)
                setViewVisibleOrHidden(webPaymentLottieAnimationView, true)
            }
        }

        fragment.binding.webPaymentVerifyingWebView.run {
            // Reloads only when the URL changes, so repeated states with the same URL keep the
            // current page.
            if (url != value.url) loadUrl(value.url)
        }
    }
}
