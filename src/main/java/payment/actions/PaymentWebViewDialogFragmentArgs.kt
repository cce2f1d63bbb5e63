/*
 * Rebuilds the web view dialog's arguments from the Bundle written by
 * ActionTelvaVexFragmentToTelvaVexWebViewDialog, using the same three keys. Every key is required.
 * A missing amount, checkedRadioButtonId or loanGuid throws IllegalArgumentException, and so does
 * a null amount. A null loanGuid stored under a present key is accepted.
 */
package payment.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import java.math.BigDecimal

public data class PaymentWebViewDialogFragmentArgs(
  public val amount: BigDecimal,
  public val checkedRadioButtonId: Int,
  public val loanGuid: String?,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PaymentWebViewDialogFragmentArgs {
      // Setting the class loader lets the serialized amount be resolved with this app's classes
      // when it is read back.
      bundle.classLoader = PaymentWebViewDialogFragmentArgs::class.java.classLoader
      val __amount : BigDecimal?
      if (bundle.containsKey("amount")) {
        if (Parcelable::class.java.isAssignableFrom(BigDecimal::class.java) ||
            Serializable::class.java.isAssignableFrom(BigDecimal::class.java)) {
          // bundle.get returns the stored Serializable, which is cast back to BigDecimal.
          __amount = bundle.get("amount") as BigDecimal?
        } else {
          throw UnsupportedOperationException(BigDecimal::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__amount == null) {
          throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
      }
      if (bundle.containsKey("checkedRadioButtonId")) {
        // getInt would return 0 for a missing key, which is why containsKey is checked first.
        val __checkedRadioButtonId : Int = bundle.getInt("checkedRadioButtonId")
        if (bundle.containsKey("loanGuid")) {
          val __loanGuid : String?
          __loanGuid = bundle.getString("loanGuid")
          return PaymentWebViewDialogFragmentArgs(__amount, __checkedRadioButtonId, __loanGuid)
        } else {
          throw IllegalArgumentException("Required argument \"loanGuid\" is missing and does not have an android:defaultValue")
        }
      } else {
        throw IllegalArgumentException("Required argument \"checkedRadioButtonId\" is missing and does not have an android:defaultValue")
      }
    }
  }
}
