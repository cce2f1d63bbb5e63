/*
 * Navigation action that carries payment status parameters to the status destination. The argument
 * bundle is built fresh on each read of arguments, under the key paymentStatusParams.
 */
package jaltarex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.effective.payments.R
import com.effective.payments.presentation.PaymentStatusParams
import java.io.Serializable

data class WebPaymentToPaymentStatus(
    val paymentStatusParams: PaymentStatusParams,
) : NavDirections {
    override val actionId: Int = R.id.WebPaymentTo_PaymentStatus

    /**
     * @return The [Bundle] of arguments that need to be passed to the next destination during navigation.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked first, so a type that implements both interfaces is stored as
            // Parcelable.
            if (Parcelable::class.java.isAssignableFrom(PaymentStatusParams::class.java)) {
                result.putParcelable("paymentStatusParams", this.paymentStatusParams as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PaymentStatusParams::class.java)) {
                result.putSerializable("paymentStatusParams", this.paymentStatusParams as Serializable)
            } else {
                // Thrown when arguments is read, not when the action is created.
                throw UnsupportedOperationException(PaymentStatusParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
