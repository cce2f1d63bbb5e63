/*
 * Click listener shared by two fragments, with data choosing the branch. With 0, a back command is
 * sent through the confirmation view model's navigator. Any other value shows an alert dialog on
 * the passport recovery fragment. Each branch casts the stored fragment, so data must match the
 * fragment that was passed in.
 */
package app.changephone

import android.view.View
import app.navigation.NavigationCommand
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.utils.showAlertDialogFragment
import ru.briverio.login.presentation.recovery.passport.PassportRecoveryFragment
import ru.briverio.profile.settings.changephone.presentation.ChangePhoneConfirmationFragment
import ru.briverio.profile.settings.changephone.presentation.ChangePhoneConfirmationViewModel
import melvirex.FragmentNavigationAction

class FragmentClickListener(
    val `this`: BaseNavigationFragment,
    val data: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (data) {
            0 -> {
                val t = `this` as ChangePhoneConfirmationFragment
                val viewModel = t.viewModel as ChangePhoneConfirmationViewModel
                viewModel.navigator.navigate(NavigationCommand.Back)
                return
            }
            else -> {
                val t = `this` as PassportRecoveryFragment
                // The positive action is another shared handler, built with selector 2 and this
                // fragment.
                t.showAlertDialogFragment(
                    title = t.getString(2132017554),
                    message = t.getString(2132018265),
                    actionOnPositive = FragmentNavigationAction(2, t)
                )
                return
            }
        }
    }
}
