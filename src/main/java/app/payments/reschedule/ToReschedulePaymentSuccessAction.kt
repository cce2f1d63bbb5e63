/*
 * Navigation directions to the success screen whose equality and hash depend only on textResult,
 * so two actions with the same text compare equal.
 */
package app.payments.reschedule

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Navigation action to the reschedule-payment success screen, carrying [textResult].
 */
class ToReschedulePaymentSuccessAction(
    val textResult: String,
) : NavDirections {
    override val actionId: Int
        get() = 2131362071

    override val arguments: Bundle
        get() {
            // A new Bundle is built on every read of arguments, so changes to a returned bundle do
            // not affect later reads.
            val bundle = Bundle()
            bundle.putString("textResult", textResult)
            return bundle
        }

    override fun equals(other: Any?): Boolean = this === other || (
        other is ToReschedulePaymentSuccessAction &&
        textResult == other.textResult
    )

    override fun hashCode(): Int = textResult.hashCode()

    override fun toString(): String =
        StringBuilder("ActionRescheduleConfirmationBottomSheetToReschedulePaymentSuccessFragment(textResult=")
            .append(textResult)
            .append(")")
            .toString()
}
