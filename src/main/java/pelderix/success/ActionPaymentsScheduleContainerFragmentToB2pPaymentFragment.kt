/*
 * Describes one navigation action whose destination receives the amount and the two flags given to
 * the constructor, plus an "isFromStretch" flag that is always false. The action id is fixed. The
 * argument Bundle is rebuilt from the stored values each time it is read. equals, hashCode and
 * toString all work over the same three values.
 */
package pelderix.success

import com.effective.payments.R
import android.os.Bundle
import androidx.navigation.NavDirections

class ActionPaymentsScheduleContainerFragmentToB2pPaymentFragment(
    val amount: String,
    val peldeRix: Boolean,
    val peldeBexInsurance: Boolean,
) : NavDirections {

    override val actionId: Int = R.id.action_payments_schedule_container_fragment_to_b2p_payment_fragment

    /**
     * Returns a new Bundle on every read, so changing it does not change this action's stored
     * values.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("amount", amount)
            putBoolean("peldeRix", peldeRix)
            putBoolean("isFromStretch", false)
            putBoolean("peldeBexInsurance", peldeBexInsurance)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is ActionPaymentsScheduleContainerFragmentToB2pPaymentFragment &&
                amount == other.amount &&
                peldeRix == other.peldeRix &&
                peldeBexInsurance == other.peldeBexInsurance
    }

    override fun hashCode(): Int {
        var result = amount.hashCode()
        result = 31 * result + peldeRix.hashCode()
        // The constant false is the same for every instance, so two objects that are equal still
        // get equal hashes.
        result = 31 * result + false.hashCode()
        result = 31 * result + peldeBexInsurance.hashCode()
        return result
    }

    override fun toString(): String =
        StringBuilder("ActionPaymentsScheduleContainerFragmentToB2pPaymentFragment(")
            .apply {
                append("amount=").append(amount).append(", ")
                append("peldeRix=").append(peldeRix).append(", ")
                append("isFromStretch=false").append(", ")
                append("peldeBexInsurance=").append(peldeBexInsurance)
            }
            .append(")")
            .toString()
}
