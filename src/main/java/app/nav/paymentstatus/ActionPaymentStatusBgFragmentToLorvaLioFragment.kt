/*
 * Describes one navigation action. Each read of arguments builds a fresh Bundle holding provider,
 * amount and loanGuid under fixed string keys, while actionId is the R.id resource for this
 * action.
 */
package app.nav.paymentstatus

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import java.math.BigDecimal
import ru.briverio.paymentsbg.R

data class ActionPaymentStatusBgFragmentToLorvaLioFragment(
  public val provider: String,
  public val amount: BigDecimal,
  public val loanGuid: String?
) : NavDirections {
  public override val actionId: Int = R.id.action_paymentStatusBgFragment_to_lorvaLioFragment

  @Suppress("CAST_NEVER_SUCCEEDS")
  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("provider", this.provider)
      // BigDecimal is Serializable and not Parcelable, so the Serializable branch is the one taken
      // and the exception branch is not reached.
      if (Parcelable::class.java.isAssignableFrom(BigDecimal::class.java)) {
        result.putParcelable("amount", this.amount as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(BigDecimal::class.java)) {
        result.putSerializable("amount", this.amount as Serializable)
      } else {
        throw UnsupportedOperationException(BigDecimal::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // A null loanGuid still writes the key, so a reader that tests containsKey finds it.
      result.putString("loanGuid", this.loanGuid)
      return result
    }
}
