/*
 * Wraps a fragment and a kind code as a no-argument function that prepares that fragment's view
 * model. Kind 0 launches a settings reset in the notifications view model's scope and yields Unit.
 * Any other kind yields a confirmation view model from the fragment's store.
 */
package app.settings

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.login.presentation.signUpV2.recovery.RegistrationEmailRecoveryFragment
import ru.briverio.profile.settings.presentation.NotificationsSettingsFragment
import app.recovery.di.SmsConfirmationViewModel

class FragmentInitializer(
    val target: BaseNavigationFragment,
    val kind: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> (target as NotificationsSettingsFragment).let { frag ->
                frag.`getViewModel`().let { vm ->
                    vm.viewModelScope.launch { UpdateChannelCoroutine(vm)() }
                }
                Unit
            }
            else -> (target as RegistrationEmailRecoveryFragment).let { frag ->
                frag.viewModelFactory.let { factory ->

                    val provider = ViewModelProvider.create(
                        frag.viewModelStore,
                        factory,
                        frag.defaultViewModelCreationExtras,
                    )

                    // The lookup goes through the fragment's ViewModelStore, so repeated calls
                    // return the instance already held there instead of building a new one with
                    // the factory.
                    provider[SmsConfirmationViewModel::class]
                }
            }
        }
    }
}
