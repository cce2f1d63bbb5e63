/*
 * Navigation directions from the schedule container to the payment fragment, with nullable payment
 * parameters passed as the "paymentParameters" argument. Two instances are equal and hash alike
 * whenever their parameters are equal.
 */
package pelderix.success

import com.effective.payments.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.briverio.core.entity.payments.PaymentParams

class PaymentFragmentAction(val paymentParams: PaymentParams?): NavDirections {
  override val actionId: Int = R.id.actionPaymentsScheduleContainerFragmentToPaymentFragment
  /**
   * A getter, so every read builds a new Bundle. Parcelable is tried before Serializable, and a
   * null paymentParams is stored as a null entry under the key.
   */
  override val arguments: Bundle get() = Bundle().apply {
    if (Parcelable::class.java.isAssignableFrom(PaymentParams::class.java))
      putParcelable("paymentParameters", paymentParams)
    else if (Serializable::class.java.isAssignableFrom(PaymentParams::class.java))
      putSerializable("paymentParameters", paymentParams as Serializable?)
  }

  /**
   * The action ID is the same for every instance, so only paymentParams needs comparing.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PaymentFragmentAction) return false

    if (paymentParams != other.paymentParams) return false

    return true
  }

  override fun hashCode(): Int {
    return paymentParams?.hashCode() ?: 0
  }

  override fun toString() = "ActionPaymentsScheduleContainerFragmentToPaymentFragment(paymentParameters=$paymentParams)"
}
