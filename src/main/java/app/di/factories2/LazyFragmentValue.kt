/*
 * Produces a value chosen by kind. Kind 0 reads a string resource from a SignInEmailFragment. Any
 * other kind gets CustomerCareViewModel from a CustomerCareFragment through that fragment's
 * factory.
 */
package app.di.factories2

import androidx.lifecycle.ViewModelProvider
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.login.presentation.signIn.SignInEmailFragment
import ru.briverio.profile.main.presentation.customerCare.CustomerCareFragment
import ru.briverio.profile.main.presentation.customerCare.CustomerCareViewModel

class LazyFragmentValue(val owner: BaseNavigationFragment, val kind: Int): Function0<Any> {
    override fun invoke(): Any = when(kind) {
        0 -> (owner as SignInEmailFragment).getString(2132017702)
        else -> {
            val fragment = owner as CustomerCareFragment
            // A ViewModelProvider scoped to the fragment returns the model already in the
            // fragment's store. Repeated invoke calls therefore give the same instance while that
            // store lives.
            ViewModelProvider(fragment, fragment.viewModelFactory).get(CustomerCareViewModel::class.java)
        }
    }
}
