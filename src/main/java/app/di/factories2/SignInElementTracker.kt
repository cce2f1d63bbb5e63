/*
 * Function5 adapter that passes the five event strings, unchanged and in the same order, to the
 * sign-in view model's editField.
 */
package app.di.factories2

import ru.briverio.login.presentation.signIn.SignInFragment

class SignInElementTracker(val fragment: SignInFragment): Function5<String, String, String, String, String, Unit> {
    override fun invoke(eventName: String, elementName: String, screenTitle: String, value: String, key: String) {
        fragment.getViewModel().editField(eventName, elementName, screenTitle, value, key)
    }
}
