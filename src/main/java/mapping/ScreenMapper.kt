/*
 * Translates each network screen identifier into the app's navigation target, one constant to one
 * constant, with no fallback. The when expression has no else branch, so the compiler requires it
 * to cover every ScreensAuthNetwork constant. A constant added there stops compilation until it
 * gets its own target here.
 */
package mapping

import network.ScreensAuthNetwork
import app.registration.NavigationTarget

/**
 * Преобразовать ScreensAuthNetwork в NavigationTarget.
 */
fun mapScreenType(screensAuthNetwork: ScreensAuthNetwork): NavigationTarget = when (screensAuthNetwork) {
    ScreensAuthNetwork.DASHBOARD -> NavigationTarget.DASHBOARD
    ScreensAuthNetwork.PHONE_CONFIRMATION -> NavigationTarget.PHONE_CONFIRMATION
    ScreensAuthNetwork.REGISTRATION_PHONE_CONFIRMATION -> NavigationTarget.REGISTRATION_PHONE_CONFIRMATION
    ScreensAuthNetwork.PASSWORD_INPUT -> NavigationTarget.PASSWORD_INPUT
    ScreensAuthNetwork.REGISTRATION -> NavigationTarget.REGISTRATION
    ScreensAuthNetwork.RECOVERY -> NavigationTarget.RECOVERY
    ScreensAuthNetwork.SIGN_IN_EMAIL_INPUT -> NavigationTarget.SIGN_IN_EMAIL_INPUT
    ScreensAuthNetwork.SIGN_IN_EMAIL_CONFIRMATION -> NavigationTarget.SIGN_IN_EMAIL_CONFIRMATION
    ScreensAuthNetwork.SIGN_IN_PASSWORD -> NavigationTarget.SIGN_IN_PASSWORD
    ScreensAuthNetwork.REGISTRATION_EMAIL_CONFIRMATION -> NavigationTarget.REGISTRATION_EMAIL_CONFIRMATION
    ScreensAuthNetwork.REGISTRATION_SCORING -> NavigationTarget.REGISTRATION_SCORING
    ScreensAuthNetwork.REGISTRATION_SCORING_IN_PROGRESS -> NavigationTarget.REGISTRATION_SCORING_IN_PROGRESS
    ScreensAuthNetwork.REGISTRATION_SCORING_FAILED -> NavigationTarget.REGISTRATION_SCORING_FAILED
    ScreensAuthNetwork.REGISTRATION_PASSWORD -> NavigationTarget.REGISTRATION_PASSWORD
    ScreensAuthNetwork.SIMPLE_RECOVERY_CONFIRMATION -> NavigationTarget.SIMPLE_RECOVERY_CONFIRMATION
    ScreensAuthNetwork.RECOVERY_PASSWORD_SETUP -> NavigationTarget.RECOVERY_PASSWORD_SETUP
    ScreensAuthNetwork.QUIZ_RECOVERY_ANSWERS -> NavigationTarget.QUIZ_RECOVERY_ANSWERS
    ScreensAuthNetwork.PASSPORT_RECOVERY -> NavigationTarget.PASSPORT_RECOVERY
    ScreensAuthNetwork.RECOVERY_EMAIL_CONFIRMATION -> NavigationTarget.RECOVERY_EMAIL_CONFIRMATION
    ScreensAuthNetwork.RECOVERY_PHONE -> NavigationTarget.RECOVERY_PHONE
    // UNSUPPORTED passes through as its own target rather than being treated as an error here.
    ScreensAuthNetwork.UNSUPPORTED -> NavigationTarget.UNSUPPORTED
    ScreensAuthNetwork.SIGN_IN_OLD_PASSWORD -> NavigationTarget.SIGN_IN_OLD_PASSWORD
    ScreensAuthNetwork.REG_OFF -> NavigationTarget.REG_OFF
    // The only branch whose target name differs from its source: demo mode opens DEMO_DASHBOARD.
    ScreensAuthNetwork.DEMO_MODE -> NavigationTarget.DEMO_DASHBOARD
}
