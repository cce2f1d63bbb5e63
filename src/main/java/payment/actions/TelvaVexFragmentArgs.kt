/*
 * Reads the optional paymentParameters argument for TelvaVexFragment from a Bundle. A missing key
 * gives null rather than an error, matching the constructor default. A present value is cast to
 * PaymentParams once the type is confirmed to be Parcelable or Serializable.
 */
package payment.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ru.briverio.core.entity.payments.PaymentParams
import java.io.Serializable

public data class TelvaVexFragmentArgs(
  public val paymentParameters: PaymentParams? = null,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TelvaVexFragmentArgs {
      bundle.classLoader = TelvaVexFragmentArgs::class.java.classLoader
      val __paymentParameters: PaymentParams?
      if (bundle.containsKey("paymentParameters")) {
        if (Parcelable::class.java.isAssignableFrom(PaymentParams::class.java) ||
            Serializable::class.java.isAssignableFrom(PaymentParams::class.java)) {
          // A key that is present but holds null also yields null.
          __paymentParameters = bundle.get("paymentParameters") as PaymentParams?
        } else {
          throw UnsupportedOperationException(PaymentParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __paymentParameters = null
      }
      return TelvaVexFragmentArgs(__paymentParameters)
    }
  }
}
