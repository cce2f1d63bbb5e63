/*
 * Submit handler for the add-email form. It ignores its Unit argument, posts Loading to the view
 * model's events, then navigates to email confirmation with the captured address.
 */
package app.ui.callbacks

import app.navigation.NavigationCommand
import ru.briverio.login.presentation.emailConfirmation.AddEmailViewModel

public class EmailSubmitAction(
    public val vm: AddEmailViewModel,
    public val enteredEmail: String,
) : Function1<Unit, Unit> {
    public override fun invoke(p0: Unit): Unit {
        vm.events.setValue(AddEmailViewModel.AddEmailEvent.Loading)
        vm.navigator.navigate(NavigationCommand.To(AddEmailToConfirmEmail(enteredEmail)))
    }
}
