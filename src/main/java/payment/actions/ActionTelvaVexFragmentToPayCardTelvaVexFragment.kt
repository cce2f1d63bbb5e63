/*
 * Builds the navigation action from TelvaVexFragment to the pay-card screen and packs its six
 * properties into a Bundle, one key per property, under the action id from R. The amount goes in
 * as a Parcelable or as a Serializable, depending on which interface BigDecimal implements.
 * BigDecimal is Serializable, so the Serializable branch is the one that runs.
 */
package payment.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import java.math.BigDecimal
import ru.briverio.paymentsrou.R

public data class ActionTelvaVexFragmentToPayCardTelvaVexFragment(
  public val amount: BigDecimal,
  public val data: String,
  public val unified: Boolean,
  public val paymentService: String,
  public val loanGuid: String?,
  public val isAdditionalNotificationsEnabled: Boolean,
) : NavDirections {
  override public val actionId: Int = R.id.action_telvaVexFragment_to_payCardTelvaVexFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(BigDecimal::class.java)) {
        result.putParcelable("amount", this.amount as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(BigDecimal::class.java)) {
        result.putSerializable("amount", this.amount as Serializable)
      } else {
        throw UnsupportedOperationException(BigDecimal::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("data", this.data)
      result.putBoolean("unified", this.unified)
      result.putString("paymentService", this.paymentService)
      // putString keeps the key even when loanGuid is null, so the receiver can tell a null value
      // from a missing argument.
      result.putString("loanGuid", this.loanGuid)
      result.putBoolean("isAdditionalNotificationsEnabled", this.isAdditionalNotificationsEnabled)
      return result
    }
}
