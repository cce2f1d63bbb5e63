/*
 * For kind 0, starts downloading a document url from the conditions screen on the IO dispatcher in
 * that fragment's lifecycleScope. For any other kind, shows an alert on the e-mail confirmation
 * screen whose positive button runs DialogCallback(2, fragment).
 */
package conditions

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lists.DialogCallback
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.utils.downloadFile
import ru.briverio.core.utils.showAlertDialogFragment
import ru.briverio.login.presentation.signUpV2.RegistrationEmailConfirmationFragment
import ru.briverio.service.virtualCard.presentation.conditions.ConditionsVirtualCardFragment

/**
 * kind 0: downloads a document of the conditions screen by its url;
 * otherwise: shows the dialog on back press of the e-mail confirmation screen.
 */
class FragmentCallback(
    private val target: BaseNavigationFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as ConditionsVirtualCardFragment
                val documentUrl = value as String
                // Tying the launch to lifecycleScope cancels the download once the fragment's
                // lifecycle is destroyed; the IO dispatcher keeps the transfer off the main
                // thread.
                fragment.lifecycleScope.launch(Dispatchers.IO) {
                    fragment.downloadFile(documentUrl, null)
                }
            }
            else -> {
                // For any kind but 0, target must be the confirmation fragment or this cast
                // throws.
                val fragment = target as RegistrationEmailConfirmationFragment
                val callback = value as OnBackPressedCallback
                fragment.showAlertDialogFragment(
                    fragment.getString(2132017554),
                    fragment.getString(2132018265),
                    actionOnPositive = DialogCallback(2, fragment)
                )
            }
        }
    }
}
