/*
 * Returns the RegistrationNavigationViewModel scoped to the given permission-error fragment and
 * created through that fragment's viewModelFactory. ViewModelProvider hands back the same stored
 * instance on later calls for that fragment.
 */
package app.login.registration

import androidx.lifecycle.ViewModelProvider
import ru.briverio.login.presentation.signUpV2.PermissionErrorFragment

class PermissionErrorViewModelLazy(private val fragment: PermissionErrorFragment) : () -> RegistrationNavigationViewModel {
    override fun invoke(): RegistrationNavigationViewModel {
        val factory = fragment.viewModelFactory
        return ViewModelProvider(fragment, factory).get(RegistrationNavigationViewModel::class.java)
    }
}
