/*
 * Runs one of two unrelated actions chosen by kind: 0 applies window-inset padding to the
 * add-email screen's app bar and root view, and any other value sends a Dismiss event to a
 * ReferralViewModel.
 */
package app.ui.callbacks

import app.referral.presentation.ReferralViewModel
import app.referral4.ReferralEvent
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.login.presentation.emailConfirmation.AddEmailFragment

public class AddEmailLayoutAction(
    public val kind: Int,
    public val target: Any,
) : Function0<Any?> {
    /**
     * The target must match the kind, because a mismatched pair throws ClassCastException.
     */
    public override fun invoke(): Any = when (kind) {
        0 -> (target as AddEmailFragment).binding.let { binding ->
            binding.addEmailAppBarLayout.applyWindowInsetPadding(1)
            binding.root.applyWindowInsetPadding(2)
            Unit
        }

        else -> {
            (target as ReferralViewModel).onEvent(ReferralEvent.Dismiss)
            Unit
        }
    }
}
