/*
 * Rebuilds the four navigation arguments of the payment status screen from a Bundle and checks
 * them in a fixed order: payParams, provider, amount, loanGuid. Each key is required, and the
 * first missing key stops the read with an IllegalArgumentException naming that argument. A null
 * value for a non-null field stops it the same way. The data class is constructed only after all
 * four pass, so a returned instance never carries a null payParams, provider or amount.
 */
package app.nav.paymentstatus

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import java.math.BigDecimal
import ru.briverio.paymentsbg.presentation.models.PaymentStatusParams

data class PaymentStatusBgFragmentArgs(
    val payParams: PaymentStatusParams,
    val provider: String,
    val amount: BigDecimal,
    val loanGuid: String?
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentStatusBgFragmentArgs {
            // Set before any get so that custom classes stored in the bundle, such as
            // PaymentStatusParams, are resolved with this class's loader.
            bundle.setClassLoader(PaymentStatusBgFragmentArgs::class.java.classLoader)
            val __payParams : PaymentStatusParams?
            if (bundle.containsKey("payParams")) {
                if (Parcelable::class.java.isAssignableFrom(PaymentStatusParams::class.java)
                    || Serializable::class.java.isAssignableFrom(PaymentStatusParams::class.java)) {
                    // If the stored value is of another type, this cast throws ClassCastException
                    // rather than IllegalArgumentException.
                    __payParams = bundle.get("payParams") as PaymentStatusParams?
                } else {
                    throw UnsupportedOperationException(PaymentStatusParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__payParams == null) {
                    throw IllegalArgumentException("Argument \"payParams\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"payParams\" is missing and does not have an android:defaultValue")
            }
            val __provider : String?
            if (bundle.containsKey("provider")) {
                __provider = bundle.getString("provider")
                if (__provider == null) {
                    throw IllegalArgumentException("Argument \"provider\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"provider\" is missing and does not have an android:defaultValue")
            }
            val __amount : BigDecimal?
            if (bundle.containsKey("amount")) {
                if (Parcelable::class.java.isAssignableFrom(BigDecimal::class.java) ||
                    Serializable::class.java.isAssignableFrom(BigDecimal::class.java)) {
                    // BigDecimal is Serializable, so this branch is the one taken and the
                    // exception below is not reached.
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
            val __loanGuid : String?
            if (bundle.containsKey("loanGuid")) {
                // loanGuid is nullable, so a key that is present with a null value is accepted and
                // only a missing key fails; for example, a bundle filled with
                // putString("loanGuid", null) yields loanGuid = null.
                __loanGuid = bundle.getString("loanGuid")
            } else {
                throw IllegalArgumentException("Required argument \"loanGuid\" is missing and does not have an android:defaultValue")
            }
            return PaymentStatusBgFragmentArgs(__payParams, __provider, __amount, __loanGuid)
        }
    }
}
