/*
 * Navigation direction that carries one PaymentStatusParams value: the fixed action id picks the
 * destination, and arguments packs the value into a fresh Bundle on each read. Equality and hash
 * depend only on the params, so two directions with equal params compare equal.
 */
package paymentcard2

import android.os.Bundle
import android.os.Parcelable
import ru.briverio.paymentsrou.presentation.models.PaymentStatusParams
import androidx.navigation.NavDirections as H_2
import java.io.Serializable

class NavActionToPaymentStatus(
    val paymentStatusParams: PaymentStatusParams
) : H_2 {

    // Navigation action id
    override val actionId: Int get() {
        return 2131362011
    }

    override val arguments: Bundle get() {
        val result = Bundle()
        // The type check runs on the class, not the instance, so Parcelable wins when both
        // interfaces are implemented and the Serializable branch is reached only otherwise.
        if (Parcelable::class.java.isAssignableFrom(PaymentStatusParams::class.java)) {
            result.putParcelable("paymentStatusParams", paymentStatusParams)
        } else if (Serializable::class.java.isAssignableFrom(PaymentStatusParams::class.java)) {
            result.putSerializable(
                "paymentStatusParams",
                paymentStatusParams as Serializable
            )
        } else {
            // Thrown on every read of arguments if the params type implements neither interface.
            throw UnsupportedOperationException("${PaymentStatusParams::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavActionToPaymentStatus) return false
        if (paymentStatusParams != other.paymentStatusParams) return false
        return true
    }

    override fun hashCode(): Int {
        return paymentStatusParams.hashCode()
    }

    override fun toString(): String {
        return "ActionPayCardTelvaVexFragmentToTelvaVexStatusFragment(paymentStatusParams=$paymentStatusParams)"
    }
}
