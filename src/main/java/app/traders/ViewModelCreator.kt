/*
 * Creates a view model on demand for the fragment chosen by actionType. 0 returns TradersViewModel
 * scoped to the hosting activity through viewModelFactory, so fragments in that activity share one
 * instance. Any other value returns SignInOldPasswordViewModel scoped to the
 * SignInOldPasswordFragment itself.
 */
package app.traders

import androidx.lifecycle.ViewModelProvider
import ru.briverio.core.common.BaseFragment
import ru.briverio.login.presentation.signIn.oldpass.SignInOldPasswordFragment
import oldpassword.SignInOldPasswordViewModel

class ViewModelCreator(
    private val owner: BaseFragment,
    private val actionType: Int,
) :
    () -> Any {
    override fun invoke(): Any {
        return with(owner) {
            when (actionType) {
                0 -> (owner as TradersListFragment).apply {
                    with(TradersListFragment) {
                        return ViewModelProvider(requireActivity(), viewModelFactory).get(TradersViewModel::class.java)
                    }
                }

                else -> (owner as SignInOldPasswordFragment).run {
                    val factory =
                        ViewModelProvider(this, viewModelFactory)
                    return factory.get(SignInOldPasswordViewModel::class.java)
                }
            }
        }
    }
}
