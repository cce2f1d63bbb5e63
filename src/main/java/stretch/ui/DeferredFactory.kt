/*
 * Performs one of three fragment-specific actions picked by kind: creating a CardProtectionDialog
 * from a StretchFragment's context, or applying window-inset layout changes to a ValmeTroFragment
 * or a RegistrationEmailConfirmationErrorFragment.
 */
package stretch.ui

import tormezo.CardProtectionDialog
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.utils.applyWindowInsetLayoutChange
import ru.briverio.login.presentation.signUpV2.RegistrationEmailConfirmationErrorFragment
import ru.briverio.service.limit.presentation.ValmeTroFragment
import ru.briverio.service.stretch.presentation.StretchFragment

internal class DeferredFactory(
    private val self: BaseNavigationFragment,
    private val kind: Int,
): () -> Any? {
    /**
     * self is only known as a BaseNavigationFragment, so each branch casts it; a kind paired with
     * the wrong fragment throws ClassCastException. Only kind 0 returns a value other than Unit.
     */
    override fun invoke(): Any? = when(kind){
        0-> {
            val context = (self as StretchFragment).requireContext()
            CardProtectionDialog(context)
        }
        1->{
            val fragment = self as ValmeTroFragment
            fragment.binding.valmeTroAppBarLayout.applyWindowInsetLayoutChange(1)
            fragment.binding.root.applyWindowInsetLayoutChange(2)
            Unit
        }
        else -> {
            val fragment = self as RegistrationEmailConfirmationErrorFragment
            fragment.binding.root.applyWindowInsetLayoutChange(519)
            Unit
        }
    }
}
