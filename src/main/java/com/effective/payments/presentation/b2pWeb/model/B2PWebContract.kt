package com.effective.payments.presentation.b2pWeb.model

import app.navigation.NavigationCommand

// The web payment page's contract, written from JaltaRexViewModel and the JaltaRexFragment handlers
// (which name it JaltaRexEvent/JaltaRexUiState/JaltaRexUiEffect).

sealed class B2PWebEvent {
    object Close : B2PWebEvent()
    object Error : B2PWebEvent()
    class PageChanged(val url: String?) : B2PWebEvent()
    class ResolveUrl(val url: String) : B2PWebEvent()

    /** The payment asked for: in the order the fragment passes its arguments (the insurance flag is `rememberCard`). */
    class Pay(val amount: String, val rememberCard: Boolean, val peldeRix: Boolean, val stretch: Boolean) : B2PWebEvent()
}

sealed class B2PWebUiEffect {
    class Navigate(val command: NavigationCommand) : B2PWebUiEffect()
    class ShowError(val message: String?) : B2PWebUiEffect()
}

/** The page to show and the payment it pays; the loader shows while there is no page. */
data class B2PWebUiState(val url: String?, val orderId: String) {
    val isVerifying: Boolean get() = url == null

    companion object {
        val Initial = B2PWebUiState(null, "")
    }
}
