/*
 * Callback that republishes the current phone input as content together with its validity, then
 * navigates to the confirmation action with that phone.
 */
package app.changephone

import app.navigation.NavigationCommand
import ru.briverio.profile.settings.changephone.presentation.ChangePhoneViewModel

class ChangePhoneStateObserver(val `this`: ChangePhoneViewModel) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        val t = `this`
        t.state.value = ChangePhoneViewModel.ChangePhoneState.Content(t.phoneInput, t.isPhoneValid())
        t.navigator.navigate(NavigationCommand.To(ActionChangePhoneToConfirmation(t.phoneInput.value as String)))
    }
}
