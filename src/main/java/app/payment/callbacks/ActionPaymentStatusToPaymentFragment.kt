/*
 * Describes the navigation action from the payment status screen to the payment screen. Each read
 * of arguments builds a new Bundle whose paymentParameters entry is null, so instances hold no
 * state: equals accepts any two of them and hashCode is a constant.
 */
package app.payment.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ru.briverio.core.entity.payments.PaymentParams
import java.io.Serializable
import ru.briverio.paymentspol.R

class ActionPaymentStatusToPaymentFragment(@Suppress("UNUSED_PARAMETER") flags: Int) : NavDirections {

    override val actionId: Int = R.id.action_paymentStatusPolFragment_to_paymentPolFragment

    override val arguments: Bundle
        get() {
            return Bundle().apply {
                // Which put method is used depends on the interface PaymentParams implements; if
                // it implements neither, the Bundle stays empty.
                if(Parcelable::class.java.isAssignableFrom(PaymentParams::class.java)) {
                    putParcelable("paymentParameters", null as? Parcelable)
                } else if(Serializable::class.java.isAssignableFrom(PaymentParams::class.java)) {
                    putSerializable("paymentParameters", null)
                }
            }
        }

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is ActionPaymentStatusToPaymentFragment) return false

        return true
    }

    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        return "ActionPaymentStatusPolFragmentToPaymentPolFragment(paymentParameters=" + null + ")"
    }
}
