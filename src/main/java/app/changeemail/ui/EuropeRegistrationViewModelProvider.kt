/*
 * Supplies a value on demand for one of two fragments, chosen by the variant. Variant 0 returns a
 * string resource resolved by the change-email confirmation fragment. Any other variant returns
 * the SignUpViewModel scoped to the email verification fragment and created through its
 * viewModelFactory.
 */
package app.changeemail.ui

import androidx.lifecycle.ViewModelProvider
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.login.presentation.signUpV2.europe.EuropeRegistrationEmailVerificationFragment
import ru.briverio.login.presentation.signUpV2.europe.SignUpViewModel
import ru.briverio.profile.settings.changeemail.presentation.ChangeEmailConfirmationFragment

class EuropeRegistrationViewModelProvider(
    private val fragment: BaseNavigationFragment,
    private val variant: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (variant) {
            // getString needs the fragment attached to a context and throws IllegalStateException
            // otherwise.
            0 -> {
                (fragment as ChangeEmailConfirmationFragment).getString(2132018113)
            }
            else -> {
                (fragment as EuropeRegistrationEmailVerificationFragment).run {
                    ViewModelProvider(this, viewModelFactory)
                }.get(SignUpViewModel::class.java)
            }
        }
    }
}
