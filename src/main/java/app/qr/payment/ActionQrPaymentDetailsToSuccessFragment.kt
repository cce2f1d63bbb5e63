/*
 * Navigation action from the QR payment details screen to the success screen. Each read of
 * arguments builds a fresh Bundle holding the title and amount.
 */
package app.qr.payment

import android.os.Bundle
import androidx.navigation.NavDirections

data class ActionQrPaymentDetailsToSuccessFragment(
    val title: String,

    val amount: String
 ) : NavDirections {

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("amount", amount)
            return bundle
        }

    override val actionId: Int = app.R.id.action_qrPaymentDetailsFragment_to_qrPaymentSuccessFragment
 }
