/*
 * Rebuilds the payment status fragment's arguments from a Bundle, where paymentStatusParams is
 * required and non-null. Every bad input throws. A missing key or a stored null raises
 * IllegalArgumentException. A type that is neither Parcelable nor Serializable raises
 * UnsupportedOperationException.
 */
package app.payment.web

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.effective.payments.presentation.PaymentStatusParams
import java.io.Serializable

data class PaymentStatusFragmentArgs(
    val paymentStatusParams: PaymentStatusParams
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentStatusFragmentArgs {
            // Set before any read so the Bundle unmarshals PaymentStatusParams with this class's
            // loader.
            bundle.setClassLoader(PaymentStatusFragmentArgs::class.java.classLoader)
            val __paymentStatusParams : PaymentStatusParams?
            if (bundle.containsKey("paymentStatusParams")) {
                if (Parcelable::class.java.isAssignableFrom(PaymentStatusParams::class.java) ||
                    Serializable::class.java.isAssignableFrom(PaymentStatusParams::class.java)) {
                    __paymentStatusParams = bundle.get("paymentStatusParams") as PaymentStatusParams?
                    if (__paymentStatusParams == null) {
                        throw IllegalArgumentException("Argument \"paymentStatusParams\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(PaymentStatusParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"paymentStatusParams\" is missing and does not have an android:defaultValue")
            }
            return PaymentStatusFragmentArgs(__paymentStatusParams)
        }
    }
}
