/*
 * Describes the navigation from the payment screen to the web payment destination through the
 * payment_to_web_payment action. It puts the amount, the insurance flag and two fixed flags into a
 * Bundle. Equality, hashing and the text form depend only on the two constructor values.
 */
package app.payment.web

import com.effective.payments.R
import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * peldeRix and isFromStretch are fixed to false, so only amount and peldeBexInsurance
 * distinguish two instances.
 */
public class PaymentToWebPaymentDirections(
    public val amount: String,
    public val peldeBexInsurance: Boolean
) : NavDirections {
    public override val actionId: Int = R.id.payment_to_web_payment

    public override val arguments: Bundle
        get() {
            // Built anew on each read, so the returned Bundle is never shared between callers.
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
        if (other !is PaymentToWebPaymentDirections) {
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
        // Worked example: with amount hash h and insurance true, the result is
        // ((h*31+1237)*31+1237)*31+1231, since false hashes to 1237 and true to 1231.
        result = 31 * result + false.hashCode()
        result = 31 * result + false.hashCode()
        result = 31 * result + peldeBexInsurance.hashCode()
        return result
    }

    public override fun toString(): String =
            "PaymentToWebPayment(amount=$amount, peldeRix=false, isFromStretch=false, peldeBexInsurance=$peldeBexInsurance)"
}
