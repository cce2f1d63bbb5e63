/*
 * Click handler whose kind chooses both how target is cast and what happens. Kind 0 navigates from
 * the passport bottom sheet to the dialog. Kind 1 shows an alert on the recovery screen whose
 * positive action runs SimpleRecoveryLoginRedirect. Any other kind goes back on the Europe e-mail
 * screen.
 */
package app.ui.actions

import android.view.View
import androidx.fragment.app.Fragment
import app.login.presentation.SimpleRecoveryLoginRedirect
import app.navigation.NavigationCommand
import ru.briverio.core.utils.showAlertDialogFragment
import ru.briverio.login.presentation.recovery.simple.SimpleRecoveryFragment
import ru.briverio.login.presentation.signUpV2.europe.EuropeRegistrationEmailVerificationFragment
import ru.briverio.passport.presentation.PassportBottomSheetFragment

// Click handler shared by several screens; [kind] selects the screen.
class PassportNavClickListener(
    val kind: Int,
    val target: Fragment,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val fragment = target as PassportBottomSheetFragment
                fragment.navigator.navigate(NavigationCommand.To(PassportBottomSheetToDialogAction()))
            }
            1 -> {
                val fragment = target as SimpleRecoveryFragment
                // Both texts are loaded from string resources; the redirect object is cast to a
                // plain function to fit actionOnPositive.
                fragment.showAlertDialogFragment(
                    fragment.getString(2132017554),
                    fragment.getString(2132018265),
                    actionOnPositive = @Suppress("UNCHECKED_CAST") (SimpleRecoveryLoginRedirect(fragment) as () -> Unit)
                )
            }
            else -> {
                val fragment = target as EuropeRegistrationEmailVerificationFragment
                // Going through the dispatcher lets registered back callbacks handle the press
                // before the default back behaviour.
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
