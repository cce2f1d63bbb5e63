/*
 * Turns the navigation Bundle for the web payment screen into a typed data class. fromBundle
 * checks the keys in a fixed order: amount, paymentService, paymentStatusParams, then loanGuid. It
 * throws IllegalArgumentException at the first key that is missing, or that holds null for a
 * non-null field.
 */
package payment.actions

import android.os.Bundle
import android.os.Parcelable
import app.payment.web.NavArgsChecker
import java.io.Serializable
import java.math.BigDecimal
import ru.briverio.paymentsrou.presentation.NoCardPayType

data class OnlyWebViewTelvaVexFragmentArgs(
    val amount: BigDecimal,
    val paymentService: String,
    val paymentStatusParams: NoCardPayType,
    val loanGuid: String?,
) : androidx.navigation.NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OnlyWebViewTelvaVexFragmentArgs {
            // The presence of amount is decided by NavArgsChecker, which gets the bundle, a label,
            // this class and the key. The other three keys use a plain containsKey.
            if (!NavArgsChecker.containsArgument(bundle, "bundle", OnlyWebViewTelvaVexFragmentArgs::class.java, "amount")) {
                throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
            }
            // BigDecimal extends Number, which implements Serializable, so this guard does not
            // throw and the value can be read with bundle.get.
            if (!Parcelable::class.java.isAssignableFrom(BigDecimal::class.java) && !Serializable::class.java.isAssignableFrom(BigDecimal::class.java)) {
                throw UnsupportedOperationException(BigDecimal::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // bundle.get returns a nullable Any. The cast to BigDecimal? lets a stored null reach
            // the elvis and become IllegalArgumentException. A value of another type throws
            // ClassCastException instead.
            val amount = bundle.get("amount") as BigDecimal? ?: throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("paymentService")) {
                throw IllegalArgumentException("Required argument \"paymentService\" is missing and does not have an android:defaultValue")
            }
            val paymentService = bundle.getString("paymentService") ?: throw IllegalArgumentException("Argument \"paymentService\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("paymentStatusParams")) {
                throw IllegalArgumentException("Required argument \"paymentStatusParams\" is missing and does not have an android:defaultValue")
            }
            // The same reflective guard for NoCardPayType: it throws UnsupportedOperationException
            // only when the type is neither Parcelable nor Serializable.
            if (!Parcelable::class.java.isAssignableFrom(NoCardPayType::class.java) && !Serializable::class.java.isAssignableFrom(NoCardPayType::class.java)) {
                throw UnsupportedOperationException(NoCardPayType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            val paymentStatusParams = bundle.get("paymentStatusParams") as NoCardPayType? ?: throw IllegalArgumentException("Argument \"paymentStatusParams\" is marked as non-null but was passed a null value.")
            // The loanGuid key must be present, but its value may be null. A key mapped to null
            // produces a null loanGuid rather than an exception.
            if (!bundle.containsKey("loanGuid")) {
                throw IllegalArgumentException("Required argument \"loanGuid\" is missing and does not have an android:defaultValue")
            }
            return OnlyWebViewTelvaVexFragmentArgs(amount, paymentService, paymentStatusParams, bundle.getString("loanGuid"))
        }
    }
}
