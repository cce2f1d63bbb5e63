/*
 * Builds the action from the web view screen to the payment status screen. It carries the status
 * parameters along with the original provider, amount and loanGuid, so NavClickListener can reuse
 * them to reopen the LorvaLio screen.
 */
package app.nav.paymentstatus

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import java.math.BigDecimal
import ru.briverio.paymentsbg.R
import ru.briverio.paymentsbg.presentation.models.PaymentStatusParams

/**
 * Both the success path (LorvaLioWebViewClient) and the failure path
 * (LorvaLioWebViewViewModel.navigateToPaymentStatus) create instances, and only
 * payParams.isSuccess differs between them.
 */
data class ActionLorvaLioWebViewFragmentToPaymentStatusBgFragment(
    val payParams: PaymentStatusParams,
    val provider: String,
    val amount: BigDecimal,
    val loanGuid: String?
) : NavDirections {
    override val actionId = R.id.to_paymentStatusBgFragment
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // The branch depends on whether PaymentStatusParams implements Parcelable or
            // Serializable. If it implements neither, reading arguments throws instead of
            // returning a Bundle.
            if (Parcelable::class.java.isAssignableFrom(PaymentStatusParams::class.java)) {
                bundle.putParcelable("payParams", this.payParams as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PaymentStatusParams::class.java)) {
                bundle.putSerializable("payParams", this.payParams as Serializable)
            } else {
                throw UnsupportedOperationException(PaymentStatusParams::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            bundle.putString("provider", this.provider)
            // As in the other action, BigDecimal is Serializable, not Parcelable, so amount takes
            // the putSerializable branch.
            if (Parcelable::class.java.isAssignableFrom(BigDecimal::class.java)) {
                bundle.putParcelable("amount", this.amount as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BigDecimal::class.java)) {
                bundle.putSerializable("amount", this.amount as Serializable)
            } else {
                throw UnsupportedOperationException(BigDecimal::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            bundle.putString("loanGuid", this.loanGuid)
            return bundle
        }
}
