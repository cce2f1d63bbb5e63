/*
 * Describes the navigation from the payment screen to the b2p payment destination. The amount and
 * the insurance flag travel in a Bundle of four keys. equals, hashCode and toString are written by
 * hand over the two constructor values, so two instances compare like a data class.
 */
package app.payment.web

import com.effective.payments.R
import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * peldeRix and isFromStretch are always sent as false, so only amount and
 * peldeBexInsurance vary.
 */
public class PaymentToB2pPaymentDirections(
    public val amount: String,
    public val peldeBexInsurance: Boolean
) : NavDirections {
    public override val actionId: Int = R.id.payment_to_b2p_payment

    public override val arguments: Bundle
        get() {
            // A new Bundle is built on every access, so changing one result does not affect later
            // reads.
            val result = Bundle()
            result.putString("amount", this.amount)
            result.putBoolean("peldeRix", false)
            result.putBoolean("isFromStretch", false)
            result.putBoolean("peldeBexInsurance", this.peldeBexInsurance)
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PaymentToB2pPaymentDirections) {
            return false
        }
        if (this.amount != other.amount) {
            return false
        }
        if (this.peldeBexInsurance != other.peldeBexInsurance) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        var result = amount.hashCode()
        // The two constant false terms add the same value for every instance, so equal objects
        // still hash equally and only amount and insurance change the result.
        result = 31 * result + false.hashCode()
        result = 31 * result + false.hashCode()
        result = 31 * result + peldeBexInsurance.hashCode()
        return result
    }

    public override fun toString(): String =
            "PaymentToB2pPayment(amount=$amount, peldeRix=false, isFromStretch=false, peldeBexInsurance=$peldeBexInsurance)"
}
