/*
 * Reads the trader site store's navigation arguments from a Bundle. traderUi is required and must
 * be non-null, while isFromCoupon falls back to false when its key is absent.
 */
package app.callbacks

import android.os.Bundle
import androidx.navigation.NavArgs

public data class TraderWebSiteStoreArgs(
  public val traderUi: String,
  public val isFromCoupon: Boolean
) : NavArgs {

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TraderWebSiteStoreArgs {
      // The class loader is set before any value is read from the bundle.
      bundle.classLoader = TraderWebSiteStoreArgs::class.java.classLoader
      val __traderUi : String?
      if (bundle.containsKey("traderUi")) {
        __traderUi = bundle.getString("traderUi")
        // A present key holding null fails here, separately from the missing-key failure below.
        if (__traderUi == null) {
          throw IllegalArgumentException("Argument \"traderUi\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"traderUi\" is missing and does not have an android:defaultValue")
      }
      val __isFromCoupon : Boolean
      if (bundle.containsKey("isFromCoupon")) {
        __isFromCoupon = bundle.getBoolean("isFromCoupon")
      } else {
        __isFromCoupon = false
      }
      return TraderWebSiteStoreArgs(__traderUi, __isFromCoupon)
    }
  }
}
