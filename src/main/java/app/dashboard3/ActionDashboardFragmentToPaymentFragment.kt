/*
 * Navigation directions whose arguments carry an optional PaymentParams under the key
 * "paymentParameters". When this object is passed to navigate, the navigation controller reads
 * actionId and arguments. Each read of arguments builds a new Bundle.
 */
package app.dashboard3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.briverio.core.entity.payments.PaymentParams

data class ActionDashboardFragmentToPaymentFragment(
    val paymentParameters: PaymentParams?
) : NavDirections
{
    // This is the navigation action id that the controller looks up in the graph. It must match
    // the id declared there.
    override val actionId: Int = 2131361963

    override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            val result = Bundle()
            // Parcelable is checked before Serializable, so a type that implements both is stored
            // as Parcelable. A type that implements neither leaves the bundle empty. A null value
            // is still put under the key.
            if (Parcelable::class.java.isAssignableFrom(PaymentParams::class.java)) {
                result.putParcelable("paymentParameters", this.paymentParameters as
                        Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(PaymentParams::class.java)) {
                result.putSerializable("paymentParameters", this.paymentParameters as
                        Serializable?)
            }

            return result
        }
}
