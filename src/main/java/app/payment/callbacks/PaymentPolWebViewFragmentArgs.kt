/*
 * Rebuilds the web view screen's arguments from the Bundle written by
 * ActionPaymentPolFragmentToPaymentPolWebViewFragment.arguments. Both keys must be present. The
 * amount must also be non-null, while loanGuid may hold null.
 */
package app.payment.callbacks

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import java.math.BigDecimal
import androidx.navigation.NavArgs

data class PaymentPolWebViewFragmentArgs(
    val amount: BigDecimal,
    val loanGuid: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentPolWebViewFragmentArgs {
            bundle.setClassLoader(PaymentPolWebViewFragmentArgs::class.java.classLoader)
            val __amount : BigDecimal?
            if (bundle.containsKey("amount")) {
                if (Parcelable::class.java.isAssignableFrom(BigDecimal::class.java) || Serializable::class.java.isAssignableFrom(BigDecimal::class.java)) {
                    // The value put in through putSerializable comes back as the stored object and
                    // is cast to BigDecimal.
                    __amount = bundle.get("amount") as BigDecimal?
                    if (__amount == null) {
                        throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(BigDecimal::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key and a stored null amount both end in IllegalArgumentException, but
                // with different messages.
                throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
            }
            val __loanGuid : String?
            if (bundle.containsKey("loanGuid")) {
                // getString returns null when null was stored, which is allowed for loanGuid.
                __loanGuid = bundle.getString("loanGuid")
            } else {
                // The key must exist even when its value is null. The directions class always
                // writes it.
                throw IllegalArgumentException("Required argument \"loanGuid\" is missing and does not have an android:defaultValue")
            }
            return PaymentPolWebViewFragmentArgs(__amount, __loanGuid)
        }
    }
}
