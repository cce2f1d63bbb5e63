/*
 * Forwards field-change tracking from the registration fragment straight to its view model's
 * trackFieldChange, keeping the five string arguments in the same order.
 */
package app.signup.europe

import ru.briverio.login.presentation.signUpV2.europe.EuropeRegistrationFragment

class EventTrackingForwarder(
    private val fragment: EuropeRegistrationFragment
) : (String, String, String, String, String) -> Unit {

    override fun invoke(eventName: String, element: String, screenTitle: String, value: String, key: String) {
        fragment.viewModel.trackFieldChange(eventName, element, screenTitle, value, key)
    }
}
