/*
 * Navigation action with a fixed action id and one Boolean argument, always false, written into a
 * new Bundle on each read.
 */
package app.virtualcard.block

import android.os.Bundle
import androidx.navigation.NavDirections

class ActionBlockToVirtualCardMain : NavDirections
{
  override val actionId: Int = 2131361924

  val __isPendingActivationCardData : Boolean = false

  override val arguments: Bundle
    get() {
        val __outArgs = Bundle()
        __outArgs.putBoolean("isPendingActivationCardData", this.__isPendingActivationCardData)
        return __outArgs
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    // Equality depends on the type only, because the flag is a constant false.
    return other is ActionBlockToVirtualCardMain
  }

  // All instances hash alike, which matches equals.
  override fun hashCode(): Int = this.__isPendingActivationCardData.hashCode()

  override fun toString(): String {
    return "ActionBlockVirtualCardBottomSheetFragmentToVirtualCardMainFragment(isPendingActivationCardData=${this.__isPendingActivationCardData})"
  }
}
