/*
 * Packs three deferred callbacks into one class. The id selects the callback, and each branch
 * casts owner to the type it needs. Id 0 returns the SimpleRecoveryViewModel, id 1 fills a bundle
 * from f1.r_2, and any other id cancels email verification and opens the main activity.
 * ErrorHandler passes id 2 as a dialog's positive-click action.
 */
package app.login.presentation

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.navigation.Destination
import app.navigation.NavigationCommand
import ru.briverio.login.presentation.recovery.simple.SimpleRecoveryFragment
import ru.briverio.login.presentation.recovery.simple.SimpleRecoveryViewModel
import ru.briverio.login.presentation.signUpV2.europe.EuropeRegistrationEmailVerificationFragment

// id selects which of the merged callbacks runs.
class DeferredAction(private val owner: I4.d_2, private val id: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (id) {

            0 -> {
                val fragment = owner as SimpleRecoveryFragment
                // ViewModelProvider returns the existing SimpleRecoveryViewModel for this
                // fragment, or creates one with the fragment's viewModelFactory.
                ViewModelProvider(fragment, fragment.viewModelFactory)
                    .get(SimpleRecoveryViewModel::class.java)
            }

            1 -> {
                // Restores the saved state into a fresh bundle and hands it out only if anything was restored.
                val state: Bundle = bundleOf()
                (owner as f1.r_2).b.b(state)
                if (!state.isEmpty) state else null
            }

            else -> {
                (owner as EuropeRegistrationEmailVerificationFragment).viewModel.run {
                    // Cancels the pending email verification first, then asks the navigator for
                    // the main activity screen.
                    emailVerification.cancel()
                    navigator.navigate(NavigationCommand.ScreenNavigation(Destination.MAIN_ACTIVITY))
                }
                // Returns Unit because every branch of the () -> Any? function must produce a
                // value.
                Unit
            }
        }
    }
}
