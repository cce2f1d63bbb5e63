/*
 * Navigation arguments for the transfer error destination: an errorMessage and an errorType, each
 * with a default used when the Bundle lacks it. fromBundle reads each key only if it is present,
 * and equality and hashing cover both fields.
 */
package app.transfer.error

import android.os.Bundle
import app.payment.web.NavArgsChecker

class TransferMoneyErrorArgs(
    val errorMessage: String = "",
    val errorType: Int = 0,
) : androidx.navigation.NavArgs {
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): TransferMoneyErrorArgs {
            return TransferMoneyErrorArgs(
                errorMessage = if (NavArgsChecker.containsArgument(
                        bundle,
                        "bundle",
                        TransferMoneyErrorArgs::class.java,
                        "errorMessage",
                    )
                ) {
                    // Once the key is found, a null string is rejected rather than replaced by the
                    // default.
                    bundle.getString("errorMessage")
                        ?: throw IllegalArgumentException("Argument \"errorMessage\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                },
                errorType = if (bundle.containsKey("errorType")) {
                    bundle.getInt("errorType")
                } else {
                    // A missing errorType falls back to 0, the same as the constructor default.
                    0
                },
            )
        }

    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is TransferMoneyErrorArgs -> false
            errorMessage != other.errorMessage -> false
            errorType != other.errorType -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        var result = errorMessage.hashCode()
        // Example: with errorMessage hashing to 7 and errorType 2, the result is 31 * 7 + 2 = 219.
        result = 31 * result + errorType
        return result
    }

    override fun toString(): String {
        return "TransferMoneyErrorFragmentArgs(errorMessage=$errorMessage, errorType=$errorType)"
    }
}
