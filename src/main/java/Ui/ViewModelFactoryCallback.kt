/*
 * Produces a value or side effect on demand for one of three fragments, chosen by kind. Kind 0
 * returns the RecoveryNewPhoneViewModel scoped to RecoveryNewPhoneFragment. Kind 1 applies inset
 * margins to SingInCreatePinCodeFragment's root. Any other kind calls B0 on RegistrationFragment
 * when a required permission is missing.
 */
package Ui

import androidx.lifecycle.ViewModelProvider
import permissions.PermissionUtils
import registration.RequiredPermissions
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.utils.applyWindowInsetMargins
import ru.briverio.login.presentation.recovery.RecoveryNewPhoneFragment
import ru.briverio.login.presentation.recovery.RecoveryNewPhoneViewModel
import ru.briverio.login.presentation.signIn.SingInCreatePinCodeFragment
import ru.briverio.login.presentation.signUp.registration.RegistrationFragment

class ViewModelFactoryCallback(
    private val target: BaseNavigationFragment,
    private val kind: Int,
) : ()-> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // view model of RecoveryNewPhoneFragment
                val fragment = target as RecoveryNewPhoneFragment
                // A ViewModelProvider keyed by the fragment returns the same instance on every
                // call while the fragment's store lives, and it creates the instance through
                // viewModelFactory only the first time.
                return ViewModelProvider(fragment, fragment.viewModelFactory).get(RecoveryNewPhoneViewModel::class.java)
            }
            1 -> {
                // insets of the SingInCreatePinCodeFragment root; 519 is the system bar inset type mask
                val fragment = target as SingInCreatePinCodeFragment
                val root = fragment.binding.root
                root.applyWindowInsetMargins(519)
                return Unit
            }
            else -> {
                // requests the registration permissions that are not granted yet
                val fragment = target as RegistrationFragment
                val activity = fragment.requireActivity()
                val permissions = RequiredPermissions.PERMISSIONS
                // hasPermissions checks the whole array. If even one permission is not held, B0
                // gets 0 and the full array, not only the missing entries. If all are held,
                // nothing happens.
                if (!PermissionUtils.hasPermissions(activity, *permissions)) {
                    fragment.B0(0, permissions)
                }
                return Unit
            }
        }
    }
}
