/*
 * Builds the navigation action from the LorvaLio screen to its web view screen. Each time
 * arguments is read, it packs provider, amount and loanGuid into a new Bundle.
 */
package app.nav.paymentstatus

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import java.math.BigDecimal
import ru.briverio.paymentsbg.R

/**
 * Carries provider, amount and loanGuid. LorvaLioWebViewFragmentArgs.fromBundle reads back these
 * same keys.
 */
data class ActionLorvaLioFragmentToLorvaLioWebViewFragment(
    val provider: String,
    val amount: BigDecimal,
    val loanGuid: String?
) : NavDirections {
    override val actionId = R.id.to_lorvaLioWebViewFragment
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("provider", this.provider)
            // BigDecimal is Serializable but not Parcelable, so amount always goes in through
            // putSerializable and the Parcelable cast is never reached.
            if (Parcelable::class.java.isAssignableFrom(BigDecimal::class.java)) {
                bundle.putParcelable("amount", this.amount as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BigDecimal::class.java)) {
                bundle.putSerializable("amount", this.amount as Serializable)
            } else {
                throw UnsupportedOperationException(BigDecimal::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A null loanGuid still stores the key, and fromBundle requires that key to be
            // present.
            bundle.putString("loanGuid", this.loanGuid)
            return bundle
        }
}
