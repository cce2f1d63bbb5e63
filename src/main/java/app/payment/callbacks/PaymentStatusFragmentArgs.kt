/*
 * Holds the typed arguments of the payment status screen and rebuilds them from a navigation
 * Bundle. fromBundle first asks NavArgsChecker whether payParams is present. It then reads the
 * value only when PaymentStatusParams is Parcelable or Serializable. A missing key, a null value
 * and an unsupported type therefore each end in a different exception.
 */
package app.payment.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.payment.web.NavArgsChecker
import ru.briverio.paymentspol.presentation.models.PaymentStatusParams
import java.io.Serializable

data class PaymentStatusFragmentArgs(
    val payParams: PaymentStatusParams
) :
    NavArgs {

    override fun toString(): String {
        return StringBuilder("PaymentStatusPolFragmentArgs(").apply {
            append("payParams=$payParams")
            append(")")
        }.toString()
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentStatusFragmentArgs {
            // payParams has no default value, so an absent key fails here before anything is read.
            if (!NavArgsChecker.containsArgument(
                    bundle,
                    "bundle",
                    PaymentStatusFragmentArgs::class.java,
                    "payParams"
                )
            ) {
                throw IllegalArgumentException("Required argument \"payParams\" is missing and does not have an android:defaultValue")
            }
            // Bundle.get returns the stored object untyped. The nullable cast lets null through so
            // that the elvis can reject it, because payParams is non-null.
            return PaymentStatusFragmentArgs(
                if (Parcelable::class.java.isAssignableFrom(PaymentStatusParams::class.java)
                || Serializable::class.java.isAssignableFrom(PaymentStatusParams::class.java))
                    bundle.get("payParams") as PaymentStatusParams?
                        ?: throw IllegalArgumentException("Argument \"payParams\" is marked as non-null but was passed a null value.")
                else throw UnsupportedOperationException(PaymentStatusParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            )
        }
    }
}
