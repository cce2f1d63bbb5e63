/*
 * Rebuilds the payment screen's optional argument from a Bundle. When the "paymentParameters" key
 * is missing, the argument is null instead of causing an error.
 */
package app.payment.callbacks

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import ru.briverio.core.entity.payments.PaymentParams
import androidx.navigation.NavArgs

data class PaymentPolFragmentArgs(
    val paymentParameters: PaymentParams? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentPolFragmentArgs {
            // Setting the class loader lets the Bundle unpack PaymentParams with this app's
            // classes.
            bundle.setClassLoader(PaymentPolFragmentArgs::class.java.classLoader)
            val __paymentParameters : PaymentParams?
            if (bundle.containsKey("paymentParameters")) {
                if (Parcelable::class.java.isAssignableFrom(PaymentParams::class.java) || Serializable::class.java.isAssignableFrom(PaymentParams::class.java)) {
                    // A stored null passes the nullable cast. A stored value of any other type
                    // throws ClassCastException.
                    __paymentParameters = bundle.get("paymentParameters") as PaymentParams?
                } else {
                    throw UnsupportedOperationException(PaymentParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __paymentParameters = null
            }
            return PaymentPolFragmentArgs(__paymentParameters)
        }
    }
}
