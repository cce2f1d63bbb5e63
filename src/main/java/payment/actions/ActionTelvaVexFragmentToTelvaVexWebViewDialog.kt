/*
 * Builds the navigation action from TelvaVexFragment to the payment web view dialog and packs the
 * amount, the selected index and loanGuid into a Bundle.
 * PaymentWebViewDialogFragmentArgs.fromBundle reads these same keys back.
 */
package payment.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import java.math.BigDecimal
import ru.briverio.paymentsrou.R

public data class ActionTelvaVexFragmentToTelvaVexWebViewDialog(
  public val amount: BigDecimal,
  public val checkedRadioButtonId: Int,
  public val loanGuid: String?,
) : NavDirections {
  override public val actionId: Int = R.id.action_telvaVexFragment_to_telvaVexWebViewDialog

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
      result.putInt("checkedRadioButtonId", this.checkedRadioButtonId)
      // The key is stored even for a null loanGuid. This matters because fromBundle throws when
      // the key is absent.
      result.putString("loanGuid", this.loanGuid)
      return result
    }
}
