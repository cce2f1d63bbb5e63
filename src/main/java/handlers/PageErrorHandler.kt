package handlers

import com.effective.payments.presentation.b2pWeb.model.B2PWebEvent
import com.effective.payments.presentation.jaltaRex.JaltaRexFragment

/** Written from JaltaRexFragment (kind 1): a load error of the web page goes to the view model. */
internal class PageErrorHandler(private val kind: Int, private val fragment: JaltaRexFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.onEvent(B2PWebEvent.Error)
    }
}
