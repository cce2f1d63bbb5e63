/*
 * Navigation directions for the schedule container's LorvaLio action, carrying optional payment
 * parameters under the "paymentParameters" key. Equality and hash depend only on those parameters,
 * so two instances with equal parameters, or both null, count as the same directions.
 */
package pelderix.success

import com.effective.payments.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.briverio.core.entity.payments.PaymentParams

class LorvaLioAction(val paymentParams: PaymentParams?): NavDirections {
    override val actionId: Int = R.id.actionPaymentsScheduleContainerFragmentToLorvaLio
    override val arguments: Bundle get() = Bundle().apply {
    // The branch depends on the declared type of PaymentParams, not on the value. If that type is
    // neither Parcelable nor Serializable, the bundle stays empty.
    if (Parcelable::class.java.isAssignableFrom(PaymentParams::class.java))
      putParcelable("paymentParameters", paymentParams)
    else if (Serializable::class.java.isAssignableFrom(PaymentParams::class.java))
      putSerializable("paymentParameters", paymentParams as Serializable?)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LorvaLioAction) return false

    if (paymentParams != other.paymentParams) return false

    return true
  }

  override fun hashCode(): Int {
    return paymentParams?.hashCode() ?: 0
  }

  override fun toString() = "ActionPaymentsScheduleContainerFragmentToLorvaLio(paymentParameters=$paymentParams)"
}
