/*
 * No-argument toolbar action on a fragment typed as AnalyticsOpenFragment and cast according to
 * kind. Kind 0 treats it as the add-email fragment and dispatches a back press, as
 * FragmentAction's kind 0 does. Any other value applies window-inset margins to the
 * payments-schedule toolbar.
 */
package app.ui.callbacks

import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.utils.applyWindowInsetMargins
import ru.briverio.login.presentation.emailConfirmation.AddEmailFragment
import ru.briverio.profile.paymentsSchedule.presentation.PaymentsScheduleContainerFragment

public class ToolbarAction(
    public val target: AnalyticsOpenFragment,
    public val kind: Int,
) : Function0<Unit> {
    public override fun invoke(): Unit {
        when (kind) {
            0 -> (target as AddEmailFragment).let { fragment ->
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                return Unit
            }

            else -> (target as PaymentsScheduleContainerFragment).let { fragment ->
                fragment.binding.paymentsScheduleMaterialToolbar.applyWindowInsetMargins(1)
                return Unit
            }
        }
    }
}
