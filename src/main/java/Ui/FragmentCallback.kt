/*
 * A no-argument callback whose kind picks the action. Kind 0 asks the confirmation fragment's
 * presenter to resend the code. Any other kind applies window inset padding to a view in the
 * sign-in error fragment. Both return Unit.
 */
package Ui

import android.view.View
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.login.presentation.signIn.SignInEmailConfirmationErrorFragment

class FragmentCallback(
    val target: BaseNavigationFragment,
    val kind: Int,
) : kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // The target must be the fragment type its kind expects, or the cast throws
                // ClassCastException.
                val fragment = target as BaseEmailConfirmationFragment
                val owner = fragment.viewModel
                (owner as BaseEmailConfirmationPresenter).resendCode()
                return Unit
            }

            else -> {
                val fragment = target as SignInEmailConfirmationErrorFragment
                val view: View = fragment.requireView().findViewById(2131362818)
                view.applyWindowInsetPadding(519)
                return Unit
            }
        }
    }
}
