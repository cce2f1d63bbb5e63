/*
 * Handles a back click for one of two screens, chosen by the variant. Variant 0 reports
 * BackClicked to the change-email view model and leaves any navigation to it. Any other variant
 * makes the passport dialog navigate back to the services deep-link target. The fragment is cast
 * inside each branch, so a mismatched variant throws ClassCastException.
 */
package app.changeemail.ui

import android.view.View
import app.navigation.DeepLinkTarget
import app.navigation.NavigationCommand
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.passport.presentation.PassportDialogFragment
import ru.briverio.profile.settings.changeemail.presentation.ChangeEmailFragment
import ru.briverio.profile.settings.changeemail.presentation.ChangeEmailViewModel

internal class FragmentClickListener(
    private val fragment: AnalyticsOpenFragment,
    private val variant: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (variant) {
            0 -> {
                (fragment as ChangeEmailFragment).viewModel.onAction(ChangeEmailViewModel.ChangeEmailAction.BackClicked)
            }
            else -> {
                (fragment as PassportDialogFragment).navigator.navigate(
                    NavigationCommand.BackDeeplink(
                        DeepLinkTarget.Services
                    )
                )
            }
        }
    }
}
