package app.login

import network.ScreensAuthNetwork

/** Where a confirmed e-mail sign-in leads (SignInEmailConfirmationViewModel.onCodeVerified). */
enum class EmailSignInTarget {
    MainScreen,
    CreatePinCode,
    VirtualNumberEmail;

    companion object {
        /** The server's next step after the e-mail code; null for a step this screen does not go to. */
        fun of(nextStep: ScreensAuthNetwork): EmailSignInTarget? = when (nextStep) {
            ScreensAuthNetwork.DASHBOARD -> MainScreen
            ScreensAuthNetwork.REGISTRATION_PASSWORD -> CreatePinCode
            else -> null
        }
    }
}
