package payment.actions

import android.os.Bundle
import androidx.navigation.NavDirections
import java.math.BigDecimal
import ru.briverio.paymentsrou.R

/** From the RO payment page to the card payment screen, with the chosen amount and pay service. */
data class ActionToCardPayment(
  val data: String,
  val paymentService: String,
  val pan: String?,
  val amount: BigDecimal,
  val isSbpOnPayment: Boolean,
  val isNeedToCheckPostDebitCheckBox: Boolean,
) : NavDirections {
  override val actionId: Int = R.id.action_telvaVexFragment_to_payCardTelvaVexFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("data", this.data)
      result.putString("paymentService", this.paymentService)
      result.putString("pan", this.pan)
      result.putSerializable("amount", this.amount)
      result.putBoolean("isSbpOnPayment", this.isSbpOnPayment)
      result.putBoolean("isNeedToCheckPostDebitCheckBox", this.isNeedToCheckPostDebitCheckBox)
      return result
    }
}
