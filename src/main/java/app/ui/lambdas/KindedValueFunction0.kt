package app.ui.lambdas

import app.di.factories2.SignInEmailConfirmationFragmentArgs
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.login.presentation.signIn.SignInEmailConfirmationFragment
import ru.briverio.profile.chat.presentation.SupportFragment

/**
 * Kind 0 pads the support app bar and root, then returns Unit. Any other kind returns flowType
 * from the fragment's navigation arguments.
 */
class KindedValueFunction0(private val owner: BaseNavigationFragment, private val kind: Int) : Function0<Any> {
    override fun invoke(): Any {

        when (kind) {
            0 -> {
                val target = owner as SupportFragment
                applyWindowInsetPadding(target.binding.supportAppBarLayout, 1)
                applyWindowInsetPadding(target.binding.root, 2)
            }
            else -> {
                return ((owner as SignInEmailConfirmationFragment).navArgs.value as SignInEmailConfirmationFragmentArgs).flowType
            }
        }

        return Unit
    }
}
