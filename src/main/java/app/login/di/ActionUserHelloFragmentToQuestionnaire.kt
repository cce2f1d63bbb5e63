/*
 * Describes the navigation action to the questionnaire and packs isFromDemo into a fresh Bundle
 * under that key each time arguments is read.
 */
package app.login.di

import android.os.Bundle
import androidx.navigation.NavDirections

data class ActionUserHelloFragmentToQuestionnaire(
  val isFromDemo: Boolean
) : NavDirections {
  // R.id value of the navigation action
  override val actionId: Int = 2131362140

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putBoolean("isFromDemo", this.isFromDemo)
      return result
    }
}
