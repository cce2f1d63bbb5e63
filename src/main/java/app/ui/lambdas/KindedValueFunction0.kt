/*
 * Kind 0 pads the support screen's app bar (mode 1) and root (mode 2) and returns Unit. Every
 * other kind returns the sign-in email confirmation screen's screenName, so callers cast the
 * result by kind.
 */
package app.ui.lambdas

import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.login.presentation.signIn.SignInEmailConfirmationFragment
import ru.briverio.profile.chat.presentation.SupportFragment

class KindedValueFunction0(private val owner: BaseNavigationFragment, private val kind: Int) : Function0<Any> {
    override fun invoke(): Any {

        when (kind) {
            0 -> {
                val target = owner as SupportFragment
                target.binding.appBar.applyWindowInsetPadding(1)
                target.binding.root.applyWindowInsetPadding(2)
            }
            else -> {
                return (owner as SignInEmailConfirmationFragment).screenName
            }
        }

        return Unit
    }
}
