/*
 * No-argument action selected by kind. 0 triggers a back press from the add-email fragment's
 * activity, 1 sets up the main activity's Compose content, and any other value returns the
 * payments-schedule fragment's viewModelFactory instead of Unit.
 */
package app.ui.callbacks

import ru.briverio.common.MainActivity
import ru.briverio.login.presentation.emailConfirmation.AddEmailFragment
import ru.briverio.profile.paymentsSchedule.presentation.PaymentsScheduleContainerFragment

public class FragmentAction(
    public val kind: Int,
    public val target: Any,
) : Function0<Any> {
    public override fun invoke(): Any = when (kind) {
        0 -> (target as AddEmailFragment).let { fragment ->
            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            Unit
        }

        1 -> (target as MainActivity).let { mainActivity ->
            mainActivity.setupComposeContent()
            Unit
        }

        else -> (target as PaymentsScheduleContainerFragment).viewModelFactory
    }
}
