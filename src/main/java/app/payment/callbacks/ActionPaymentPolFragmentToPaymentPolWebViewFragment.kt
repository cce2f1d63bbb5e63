/*
 * Navigation directions from the payment screen to the payment web view: actionId names the graph
 * action and arguments builds a fresh Bundle on each read, holding the amount under "amount" and
 * the loan id under "loanGuid". PaymentPolWebViewFragmentArgs.fromBundle reads back these same two
 * keys.
 */
package app.payment.callbacks

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import java.math.BigDecimal
import androidx.navigation.NavDirections
import ru.briverio.paymentspol.R

data class ActionPaymentPolFragmentToPaymentPolWebViewFragment(
    val amount: BigDecimal,
    val loanGuid: String?,
) : NavDirections {
    override val actionId: Int = R.id.action_paymentPolFragment_to_paymentPolWebViewFragment

    override val arguments: Bundle get() {
        val outBundle = Bundle()
        // BigDecimal is Serializable but not Parcelable, so the amount is stored through
        // putSerializable.
        if (Parcelable::class.java.isAssignableFrom(BigDecimal::class.java)) {
            outBundle.putParcelable(
                "amount",
                this.amount as Parcelable
            )
        } else if (Serializable::class.java.isAssignableFrom(BigDecimal::class.java)) {
            outBundle.putSerializable(
                "amount",
                this.amount as Serializable
            )
        } else {
            throw UnsupportedOperationException(
                BigDecimal::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // This runs even when loanGuid is null, so the key is always present, which fromBundle
        // requires.
        outBundle.putString("loanGuid", this.loanGuid)
        return outBundle
    }
}
