package app.ui.actions

import android.view.View
// import androidx.lifecycle.viewModelScope
import app.navigation.NavigationCommand
// import app.verification.EmailVerificationCoroutine
// import kotlinx.coroutines.launch
import ru.briverio.core.common.BaseNavigationFragment
// import ru.briverio.login.presentation.signUpV2.europe.EuropeRegistrationEmailVerificationFragment
import ru.briverio.passport.presentation.PassportDialogFragment

// Click handler shared by several screens; [kind] selects the screen.
class PassportDialogClickListener(
    val target: BaseNavigationFragment,
    val kind: Int,
) : View.OnClickListener {

    /**
     * The target comes first here, before kind. Kind 0 needs a PassportDialogFragment, and every
     * other kind an EuropeRegistrationEmailVerificationFragment.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val fragment = target as PassportDialogFragment
                fragment.navigator.navigate(NavigationCommand.To(PassportDialogToPassportAction()))
            }
            else -> {
                // Another version's Europe e-mail step (its view model a public field; the build's is private and
                // confirms in source form; app.verification.EmailVerificationCoroutine is in no file), kept as written:
                // val fragment = target as EuropeRegistrationEmailVerificationFragment
                // val a = fragment.viewModel
                // // Launched in viewModelScope, so the work is cancelled when the view model is
                // // cleared.
                // a.viewModelScope.launch(block = EmailVerificationCoroutine(a, null))
            }
        }
    }
}
