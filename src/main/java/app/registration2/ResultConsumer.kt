/*
 * kind 0 clears the error on the fragment's seventhInputLayout and ignores the argument. Any other
 * kind places the target Placeable at (0, 0) in the passed PlacementScope, mirrored under
 * right-to-left layout.
 */
package app.registration2

import androidx.compose.ui.layout.Placeable
import ru.briverio.login.presentation.signUp.registration.SignUpProfileFragment

class ResultConsumer(
  val kind: Int,
  val target: Any,
) : (Any?) -> Unit {
  override fun invoke(p1: Any?) {
    when (kind) {
      0 -> {
        (target as SignUpProfileFragment).binding.seventhInputLayout.error = null
      }
      else -> {
        val placeable = target as Placeable
        with(p1 as Placeable.PlacementScope) { placeable.placeRelative(0, 0) }
      }
    }
  }
}
