/*
 * Runs one of three actions on a fragment, chosen by kind. Kind 0 returns the gift fragment's
 * viewModelFactory. Kind 1 applies window-inset padding to the recovery screen's root layout. Any
 * other kind clears the pay-phone view model's info and refreshes it. The last two return Unit.
 */
package app.gift

import android.widget.RelativeLayout
import app.payphone.PayPhoneAdvanceFragment
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.login.presentation.recovery.simple.SimpleRecoveryCreatePinCodeFragment
import ru.briverio.service.gift.presentation.GiftMessageFragment
import viewmodel.BaseInfoViewModel

// kind selects which fragment the action works on
class DeferredAction(val target: BaseNavigationFragment, val kind: Int) : () -> Any {
    /**
     * target must be the fragment type that kind names, or the cast throws ClassCastException; for
     * example, kind 5 with a GiftMessageFragment fails in the else branch.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val fragment = target as GiftMessageFragment
                fragment.viewModelFactory
            }

            1 -> {
                val fragment = target as SimpleRecoveryCreatePinCodeFragment
                val root: RelativeLayout = fragment.binding.root
                root.applyWindowInsetPadding(519)
                Unit
            }

            else -> {
                val fragment = target as PayPhoneAdvanceFragment
                val state: BaseInfoViewModel = fragment.payPhoneViewModel
                state.info = null
                BaseInfoViewModel.refreshWith(state, null)
                Unit
            }
        }
    }
}
