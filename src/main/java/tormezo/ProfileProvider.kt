/*
 * Returns a value chosen by branch: a string resource read through a CardProtectionDialog, a Moshi
 * adapter for UserProfile, or, for any other branch, a login-screen navigation command pushed into
 * the registration view model followed by Unit. The source must match the type its branch casts
 * to.
 */
package tormezo

import app.storage.ProfileStorage
import app.navigation.Destination
import app.navigation.NavigationCommand
import ru.briverio.core.domain.model.UserProfile
import ru.briverio.login.presentation.signUpV2.RegistrationFragment

class ProfileProvider(private val branch: Int, private val source: Any) : () -> Any? {
    override fun invoke(): Any? {
        when (branch) {
            0 -> {
                val dialog = source as CardProtectionDialog
                return dialog.getString(R.string.hide_card)
            }
            1 -> {
                return (source as ProfileStorage).moshi.adapter(UserProfile::class.java, emptySet())
            }

            else -> {
                (source as RegistrationFragment).viewModel.navigationEvents.onNext(
                    NavigationCommand.ScreenNavigation(
                        Destination.LOGIN_ACTIVITY
                    )
                )
                return Unit
            }
        }
    }
}
