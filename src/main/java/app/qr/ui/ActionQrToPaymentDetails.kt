/*
 * Defines the navigation action to the payment details screen, passing the scanned amount and
 * merchant name as Bundle strings.
 */
package app.qr.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class ActionQrToPaymentDetails(
    val amount: String,
    val merchantName: String
) : NavDirections {
    override val actionId: Int
        get() = 2131362053

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // These key strings must match the argument names the destination reads.
            result.putString("amount", this.amount)
            result.putString("merchantName", this.merchantName)
            return result
        }
}
