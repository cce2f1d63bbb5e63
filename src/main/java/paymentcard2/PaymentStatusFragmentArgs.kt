/*
 * Rebuilds the status screen's single required argument from a navigation Bundle and wraps it,
 * with equality, hash and text form all following the wrapped params. fromBundle rejects, in
 * order, a missing key, a params type that is neither Parcelable nor Serializable, and a null
 * stored value, each with an exception.
 */
package paymentcard2

import android.os.Bundle
import android.os.Parcelable
import app.payment.web.NavArgsChecker
import ru.briverio.paymentsrou.presentation.models.PaymentStatusParams
import androidx.navigation.NavArgs as g_2
import java.io.Serializable

class PaymentStatusFragmentArgs(
    val paymentStatusParams: PaymentStatusParams
) : g_2 {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentStatusFragmentArgs {
            // The checker gets the bundle, a label, this class and the key; a false result is
            // treated as the key being absent and ends the call.
            if (!NavArgsChecker.containsArgument(
                    bundle,
                    "bundle",
                    PaymentStatusFragmentArgs::class.java,
                    "paymentStatusParams"
                )
            ) {
                throw IllegalArgumentException("Required argument \"paymentStatusParams\" is missing and does not have an android:defaultValue")
            }

            // The type check comes before the read, so an unsupported type fails even when the key
            // holds a value; otherwise the raw value is read untyped.
            @Suppress("IMPLICIT_CAST_TO_ANY")
            val paymentStatusParamsValue =
                if (!Parcelable::class.java.isAssignableFrom(PaymentStatusParams::class.java) &&
                    !Serializable::class.java.isAssignableFrom(PaymentStatusParams::class.java)
                )
                    throw UnsupportedOperationException("${PaymentStatusParams::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                else
                    bundle["paymentStatusParams"]
            // A present key holding null fails here with IllegalArgumentException rather than at
            // the cast below.
            require(paymentStatusParamsValue != null) { "Argument \"paymentStatusParams\" is marked as non-null but was passed a null value." }
            // The cast throws ClassCastException if the stored value is of another type.
            return PaymentStatusFragmentArgs(
                paymentStatusParamsValue as PaymentStatusParams
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentStatusFragmentArgs) return false
        if (paymentStatusParams != other.paymentStatusParams) return false
        return true
    }

    override fun hashCode(): Int {
        return paymentStatusParams.hashCode()
    }

    override fun toString(): String {
        return "TelvaVexStatusFragmentArgs(paymentStatusParams=$paymentStatusParams)"
    }
}
