/*
 * Describes a navigation action that carries the amount, the insurance flag and two fixed flags in
 * a Bundle. Equality, hashing and the text form cover only the two constructor values, in the
 * style of a data class.
 */
package app.payment.web

import com.effective.payments.R
import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * peldeRix and isFromStretch are always false here, and the extras keys must match the
 * destination's argument names.
 */
public class PaymentToJaltaRexDirections(
    public val amount: String,
    public val peldeBexInsurance: Boolean
) : NavDirections {
    /**
     * This action ID, payment_to_b2p_web, is what chooses the destination in the navigation graph,
     * whatever the class is called.
     */
    public override val actionId: Int = R.id.payment_to_b2p_web

    public override val arguments: Bundle
        get() {
            // A fresh Bundle per access keeps callers from sharing or changing one another's
            // arguments.
            val result = Bundle()
            result.putString("amount", this.amount)
            result.putBoolean("peldeBexInsurance", this.peldeBexInsurance)
            result.putBoolean("peldeRix", false)
            result.putBoolean("isFromStretch", false)
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PaymentToJaltaRexDirections) {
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
        // Hash order follows this class's Bundle order: amount, then insurance, then two constant
        // false terms that contribute the same amount to every instance.
        result = 31 * result + peldeBexInsurance.hashCode()
        result = 31 * result + false.hashCode()
        result = 31 * result + false.hashCode()
        return result
    }

    public override fun toString(): String =
            "PaymentToJaltaRex(amount=$amount, peldeBexInsurance=$peldeBexInsurance, peldeRix=false, isFromStretch=false)"
}
