/*
 * Holds the one required textResult string passed to a navigation destination and rebuilds it from
 * a Bundle.
 */
package app.payments.reschedule

import android.os.Bundle
import androidx.navigation.NavArgs

public data class RescheduleSuccessFragmentArgs(
  public val textResult: String,
) : NavArgs {
  public override fun toString(): String = "ReschedulePaymentSuccessFragmentArgs(textResult=$textResult)"

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): RescheduleSuccessFragmentArgs {
      bundle.classLoader = RescheduleSuccessFragmentArgs::class.java.classLoader
      val __textResult : String?
      if (bundle.containsKey("textResult")) {
        __textResult = bundle.getString("textResult")
        if (__textResult == null) {
          throw IllegalArgumentException("Argument \"textResult\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"textResult\" is missing and does not have an android:defaultValue")
      }
      return RescheduleSuccessFragmentArgs(__textResult)
    }
  }
}
