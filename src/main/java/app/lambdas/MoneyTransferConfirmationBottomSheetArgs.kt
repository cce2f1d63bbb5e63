/*
 * Reads the confirmation sheet's navigation arguments from a Bundle: amount, cardNumberLast and
 * productId are required, and the two flags default to false. A missing required key or a null
 * string value raises IllegalArgumentException. Checks run in declaration order, so the first
 * missing argument is the one reported.
 */
package app.lambdas

import android.os.Bundle
import androidx.navigation.NavArgs
import app.payment.web.NavArgsChecker

data class MoneyTransferConfirmationBottomSheetArgs(
    val amount: String,
    val cardNumberLast: String,
    val productId: Int,
    val isNotificationEnabled: Boolean = false,
    val isFromDeeplink: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MoneyTransferConfirmationBottomSheetArgs {
            val amount: String
            // Presence of amount is decided by NavArgsChecker rather than containsKey, unlike the
            // other arguments.
            if (NavArgsChecker.containsArgument(
                    bundle,
                    "bundle",
                    MoneyTransferConfirmationBottomSheetArgs::class.java,
                    "amount"
                )
            ) {
                amount = bundle.getString("amount") ?: throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
            }
            val cardNumberLast: String
            if (bundle.containsKey("cardNumberLast")) {
                cardNumberLast = bundle.getString("cardNumberLast") ?: throw IllegalArgumentException("Argument \"cardNumberLast\" is marked as non-null but was passed a null value.")
                val productId: Int
                if (bundle.containsKey("productId")) {
                    // getInt yields 0 if the stored value is not an Int, and no range check is
                    // made on productId.
                    productId = bundle.getInt("productId")
                    // Example: a bundle holding amount "100", cardNumberLast "1234" and productId
                    // 5 but neither flag produces both flags false.
                    val isNotificationEnabled: Boolean = if (bundle.containsKey("isNotificationEnabled")) {
                        bundle.getBoolean("isNotificationEnabled")
                    } else {
                        false
                    }
                    val isFromDeeplink: Boolean = if (bundle.containsKey("isFromDeeplink")) {
                        bundle.getBoolean("isFromDeeplink")
                    } else {
                        false
                    }
                    return MoneyTransferConfirmationBottomSheetArgs(
                        amount,
                        cardNumberLast,
                        productId,
                        isNotificationEnabled,
                        isFromDeeplink
                    )
                }
                // Reached only when cardNumberLast was present but productId was not.
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }
            // Reached when cardNumberLast is absent, after amount has already passed its check.
            throw IllegalArgumentException("Required argument \"cardNumberLast\" is missing and does not have an android:defaultValue")
        }
    }
}
