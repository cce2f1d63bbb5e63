/*
 * On click, navigates back from the passport result screen with loadPassportIsSuccess set to true,
 * so the previous screen sees a successful load.
 */
package app.ui.actions

import android.view.View
import app.navigation.NavigationCommand
import ru.briverio.passport.presentation.ResultPassportFragment

internal class ResultPassportClickListener(

  private val edgeDetail: ResultPassportFragment
) : View.OnClickListener {

  override fun onClick(v: View) {
    val primaryContract = this.edgeDetail.navigator
    primaryContract.navigate(
      NavigationCommand.BackWithArgs(
        mapOf("loadPassportIsSuccess" to true)
      )
    )
  }
}
