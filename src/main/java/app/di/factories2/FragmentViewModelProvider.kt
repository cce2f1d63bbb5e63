/*
 * Returns a value chosen by kind. Kind 0 gets SignInEmailViewModel through the
 * SignInEmailFragment's own factory. Any other kind returns the VirtualCardMainFragment's
 * viewModelFactory itself, not a view model.
 */
package app.di.factories2

import androidx.lifecycle.ViewModelProvider
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.login.presentation.signIn.SignInEmailFragment
import ru.briverio.service.virtualCard.presentation.VirtualCardMainFragment

class FragmentViewModelProvider(val owner: BaseNavigationFragment, val kind: Int): Function0<Any> {
    /**
     * The owner cast must match kind. For example, kind 0 with a VirtualCardMainFragment owner
     * throws ClassCastException.
     */
    override fun invoke(): Any = when(kind) {
        0 -> {
            val fragment = owner as SignInEmailFragment
            ViewModelProvider(fragment, fragment.viewModelFactory).get(SignInEmailViewModel::class.java)
        }
        else -> (owner as VirtualCardMainFragment).viewModelFactory
    }
}
