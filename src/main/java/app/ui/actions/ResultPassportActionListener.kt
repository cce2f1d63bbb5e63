/*
 * Click listener that acts according to kind. Kind 0 leaves the passport result screen. Any other
 * kind shows a message dialog built from string resources, with an empty lambda as its action.
 */
package app.ui.actions

import android.view.View
import app.navigation.DeepLinkTarget
import app.navigation.NavigationCommand
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.utils.showMessageDialog
import ru.briverio.passport.presentation.ResultPassportFragment

internal class ResultPassportActionListener(
  private val fragment: BaseNavigationFragment,
  private val kind: Int
) : View.OnClickListener {
  override fun onClick(p0: View) {
    when (kind) {
      0 -> {
        val passportFragment = this.fragment as ResultPassportFragment
        val fromProfile = passportFragment.args.fromProfile
        if (fromProfile) {
          val navigator = passportFragment.navigator
          navigator.navigate(NavigationCommand.Back)
        } else {
          if (!fromProfile) {
            // When the screen was not opened from the profile, two commands are sent in order: a
            // back navigation, then a deep link to the services screen.
            val navigator = passportFragment.navigator
            navigator.navigate(NavigationCommand.Back)
            val deepLinkNavigator = passportFragment.navigator

            deepLinkNavigator.navigate(NavigationCommand.DeepLink(DeepLinkTarget.Services))
          } else {
            throw NoWhenBranchMatchedException()
          }
        }
      }

      else -> {
        val europeFragment = this.fragment
        europeFragment.showMessageDialog(
          europeFragment.getString(2132018365), europeFragment.getString(2132018364),
          null, europeFragment.getString(2132018256), {}
        )
      }
    }
  }
}
