/*
 * Holds the arguments for the QR payment details screen and rebuilds them from a navigation
 * Bundle. Each argument falls back to "" when its key is absent. A key that is present but holds
 * null throws IllegalArgumentException instead.
 */
package app.qr.payment

import android.os.Bundle
import androidx.navigation.NavArgs
import app.payment.web.NavArgsChecker

data class QrPaymentDetailsFragmentArgs(
    val amount: String = "",
    val merchantName: String = ""
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QrPaymentDetailsFragmentArgs {
            // The presence of amount is checked through NavArgsChecker, while merchantName below
            // uses a plain containsKey.
            val amount: String = if (NavArgsChecker.containsArgument(
                    bundle, "bundle", QrPaymentDetailsFragmentArgs::class.java, "amount"
                )
            )
            {
                bundle.getString("amount") ?: throw IllegalArgumentException(
                    "Argument \"amount\" is marked as non-null but was passed a null value."
                )
            } else {
                ""
            }
            val merchantName: String = if (bundle.containsKey("merchantName")) {
                bundle.getString("merchantName") ?: throw IllegalArgumentException(
                    "Argument \"merchantName\" is marked as non-null but was passed a null value."
                )
            } else {
                ""
            }
            return QrPaymentDetailsFragmentArgs(
                amount = amount,
                merchantName = merchantName
            )
        }
    }
}
