package lists

import app.navigation.NavigationCommand
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.login.presentation.signUpV2.RegistrationEmailConfirmationFragment
import ru.briverio.service.virtualCard.presentation.conditions.ConditionsVirtualCardFragment

/**
 * Written from its callers: kind 1 ends the conditions screen's document download (hides its loader, conditions/
 * OpenTermsAction); kind 2 is the e-mail confirmation screen's leave dialog's OK (back through its view model's
 * navigator, as StretchClickListener's kind for that screen goes back; conditions/FragmentCallback).
 */
class DialogCallback(
    private val kind: Int,
    private val target: BaseNavigationFragment,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            1 -> (target as ConditionsVirtualCardFragment).hideLoading()
            else -> (target as RegistrationEmailConfirmationFragment).viewModel.navigator.navigate(NavigationCommand.Back)
        }
    }
}
