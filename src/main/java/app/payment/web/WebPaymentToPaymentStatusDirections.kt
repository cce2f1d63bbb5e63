/*
 * Wraps PaymentStatusParams as a navigation action from the web payment screen to the status
 * screen, using a fixed action id that differs from the B2p variant's.
 */
package app.payment.web

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.effective.payments.presentation.PaymentStatusParams
import java.io.Serializable

data class WebPaymentToPaymentStatusDirections(val paymentStatusParams: PaymentStatusParams) : NavDirections {
  override val actionId: Int = 2131364868

  override val arguments: Bundle
    get() {
      // A new Bundle is built each time arguments is read, so changes made to one returned Bundle
      // do not carry over to the next.
      val returnValue = Bundle()
      // The storage form depends only on the class of PaymentStatusParams, so every instance takes
      // the same branch. If the class is neither Parcelable nor Serializable, reading arguments
      // throws.
      if (Parcelable::class.java.isAssignableFrom(PaymentStatusParams::class.java)) {
        returnValue.putParcelable("paymentStatusParams", this.paymentStatusParams as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PaymentStatusParams::class.java)) {
        returnValue.putSerializable("paymentStatusParams", this.paymentStatusParams as
            Serializable)
      } else {
        throw UnsupportedOperationException(PaymentStatusParams::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return returnValue
    }

  override fun toString(): String {
    return "WebPaymentToPaymentStatus(" +
        "paymentStatusParams=$paymentStatusParams)"
  }
}
