/*
 * A navigation action carrying two strings. Each read of arguments builds a fresh Bundle keyed
 * "textResult" and "oldDate" for the destination to read.
 */
package app.reschedule

import android.os.Bundle
import androidx.navigation.NavDirections as H_2

data class ActionRescheduleConfirmationBottomSheetToReschedulePaymentSuccessFragment(
    val textResult: String,
    val oldDate: String
) : H_2 {

    override val actionId: Int get() = 2131362071

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("textResult", this.textResult)
        result.putString("oldDate", this.oldDate)
        return result
    }
}
