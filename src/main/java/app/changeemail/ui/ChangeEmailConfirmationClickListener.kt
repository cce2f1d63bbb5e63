/*
 * Handles a click on the change-email confirmation screen by asking the fragment's view-model
 * navigator to go back. The outcome is set to Done just before the when, so every click takes that
 * same back navigation.
 */
package app.changeemail.ui

import android.view.View
import app.navigation.NavigationCommand
import ru.briverio.profile.settings.changeemail.presentation.ChangeEmailConfirmPresenter
import ru.briverio.profile.settings.changeemail.presentation.ChangeEmailConfirmationFragment

class ChangeEmailConfirmationClickListener(private val fragment: ChangeEmailConfirmationFragment) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        val viewModel = fragment.viewModel
        val action: ChangeEmailConfirmPresenter.ConfirmOutcome = ChangeEmailConfirmPresenter.ConfirmOutcome.Done
        when (action) {
            ChangeEmailConfirmPresenter.ConfirmOutcome.Done -> {
                viewModel.navigator.navigate(NavigationCommand.Back)
            }
        }
    }
}
