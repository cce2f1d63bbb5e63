/*
 * Passes a screen event's five strings to the view model's submitProfile in the same order; since
 * all are strings, a swapped argument would still compile.
 */
package app.login.registration

import ru.briverio.login.presentation.signUpV2.RegistrationFragment

class ScreenEventForwarder(val fragment: RegistrationFragment) :
    Function5<String, String, String, String, String, Unit> {
    override fun invoke(
        eventName: String,
        element: String,
        screenTitle: String,
        value: String,
        key: String
    ) {
        fragment.viewModel.submitProfile(eventName, element, screenTitle, value, key)
    }
}
