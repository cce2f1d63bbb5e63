/*
 * Navigation directions from the payment web view to the payment status screen: arguments builds a
 * fresh Bundle on each read, holding one PaymentStatusParams under the key "payParams".
 */
package app.payment.callbacks

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import ru.briverio.paymentspol.presentation.models.PaymentStatusParams
import androidx.navigation.NavDirections
import ru.briverio.paymentspol.R

data class ActionPaymentPolWebViewFragmentToPaymentStatusPolFragment(
    val payParams: PaymentStatusParams
) : NavDirections {
    override val actionId: Int = R.id.action_paymentPolWebViewFragment_to_paymentStatusPolFragment

    override val arguments: Bundle get() {
        val outBundle = Bundle()
        // The check is made on the class at run time. Parcelable is tried first, so a class that
        // is both goes in as Parcelable. A class that is neither makes every read of arguments
        // throw.
        if (Parcelable::class.java.isAssignableFrom(PaymentStatusParams::class.java)) {
            outBundle.putParcelable(
                "payParams",
                this.payParams as Parcelable
            )
        } else if (Serializable::class.java.isAssignableFrom(PaymentStatusParams::class.java)) {
            outBundle.putSerializable(
                "payParams",
                this.payParams as Serializable
            )
        } else {
            throw UnsupportedOperationException(
                PaymentStatusParams::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // No other key is written, so the status screen gets only payParams.
        return outBundle
    }
}
