/*
 * A no-argument callable whose job depends on kind. Kind 0 reports whether the target string is
 * non-empty, and kind 1 gets the fragment-scoped reschedule view model through the fragment's
 * factory. Kind 2 applies window insets to the error screen's root view, and any other kind
 * forwards an action click to the service fragment's view model. A target of the wrong type for
 * its kind fails with ClassCastException.
 */
package app.ui.screens

import androidx.lifecycle.ViewModelProvider
import com.effective.payments.presentation.reschedule.RescheduleConfirmationBottomSheet
import mobile.MobileServiceFragment
import app.payments.reschedule.RescheduleConfirmationViewModel
import ru.briverio.core.utils.InsetsUtils
import ru.briverio.login.presentation.signUpV2.SignUpV2ErrorFragment

@Suppress("unused")
class PagerLayoutUpdateBlock(private val kind: Int, private val target: Any) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val value = target as String
                return value.length > 0
            }
            1 -> {
                val fragment = target as RescheduleConfirmationBottomSheet
                val viewModelFactory = fragment.viewModelFactory
                return ViewModelProvider(fragment, viewModelFactory).get(RescheduleConfirmationViewModel::class.java)
            }
            2 -> {
                val fragment = target as SignUpV2ErrorFragment
                val binding = fragment.binding.signUp2ErrorRoot
                InsetsUtils.applyWindowInsets(binding, 519)
                return Unit
            }
            else -> {
                val sheet = target as MobileServiceFragment
                sheet.viewModel.onActionClick()
                return Unit
            }
        }
    }
}
