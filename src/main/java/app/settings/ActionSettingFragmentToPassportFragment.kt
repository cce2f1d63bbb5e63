/*
 * Builds the navigation action from the settings screen to the passport graph, putting fromProfile
 * into a new Bundle under the "fromProfile" key each time arguments is read.
 */
package app.settings

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.briverio.profile.R

public data class ActionSettingFragmentToPassportFragment(
  public val fromProfile: Boolean
) : NavDirections {
  public override val actionId: Int = R.id.action_settingFragment_to_passport_graph

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putBoolean("fromProfile", this.fromProfile)
      return result
    }
}
