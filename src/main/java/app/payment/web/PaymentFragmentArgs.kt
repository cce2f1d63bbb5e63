/*
 * Rebuilds the payment fragment's navigation arguments from a Bundle. paymentParameters is
 * optional and becomes null when its key is absent.
 */
package app.payment.web

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.briverio.core.entity.payments.PaymentParams

data class PaymentFragmentArgs(
    val paymentParameters: PaymentParams? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentFragmentArgs {
            // The class loader is set before reading so the Bundle can unmarshal PaymentParams.
            bundle.setClassLoader(PaymentFragmentArgs::class.java.classLoader)
            val __paymentParameters : PaymentParams?
            if (bundle.containsKey("paymentParameters")) {
                // This check runs only when the key is present; a stored null passes through as
                // null.
                if (Parcelable::class.java.isAssignableFrom(PaymentParams::class.java) ||
                    Serializable::class.java.isAssignableFrom(PaymentParams::class.java)) {
                    __paymentParameters = bundle.get("paymentParameters") as PaymentParams?
                } else {
                    throw UnsupportedOperationException(PaymentParams::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __paymentParameters = null
            }
            return PaymentFragmentArgs(__paymentParameters)
        }
    }
}
