/*
 * Navigation arguments for the card payment screen, read from a Bundle by fromBundle. Five keys
 * must be present or an IllegalArgumentException names the missing one; amount, data and
 * paymentService must also be non-null, while loanGuid may hold null and
 * isAdditionalNotificationsEnabled defaults to false. equals, hashCode and toString are written
 * out over the same six fields.
 */
package paymentcard2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import java.math.BigDecimal

data class PayCardTelvaVexFragmentArgs(
    val data: String,
    val paymentService: String,
    val loanGuid: String?,
    val amount: BigDecimal,
    val unified: Boolean,
    val isAdditionalNotificationsEnabled: Boolean
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PayCardTelvaVexFragmentArgs {
            // Sets the class loader before any read so the serialized BigDecimal under amount can
            // be restored from the bundle.
            bundle.setClassLoader(PayCardTelvaVexFragmentArgs::class.java.classLoader)
            // Keys are checked in the order amount, data, unified, paymentService, loanGuid, so
            // when several are missing only the first is reported.
            if (!bundle.containsKey("amount")) {
                throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(BigDecimal::class.java) && !Serializable::class.java.isAssignableFrom(BigDecimal::class.java)) {
                throw UnsupportedOperationException(BigDecimal::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // A stored value that is not a BigDecimal makes this cast throw
                // ClassCastException; a stored null is rejected just below.
                val amount = bundle.get("amount") as BigDecimal?
                if (amount == null) {
                    throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.")
                } else if (!bundle.containsKey("data")) {
                    throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
                } else {
                    // getString gives null for a null or non-String value, so a data key holding
                    // another type also fails the null check.
                    val data = bundle.getString("data")

                    if (data == null) {
                        throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
                    } else if (!bundle.containsKey("unified")) {
                        throw IllegalArgumentException("Required argument \"unified\" is missing and does not have an android:defaultValue")
                    } else {
                        // getBoolean gives false when the value is not a Boolean, so no error is
                        // raised here.
                        val unified = bundle.getBoolean("unified")

                        if (!bundle.containsKey("paymentService")) {
                            throw IllegalArgumentException("Required argument \"paymentService\" is missing and does not have an android:defaultValue")
                        } else {
                            val paymentService = bundle.getString("paymentService")

                            if (paymentService == null) {
                                throw IllegalArgumentException("Argument \"paymentService\" is marked as non-null but was passed a null value.")
                            } else if (!bundle.containsKey("loanGuid")) {
                                // The loanGuid key must exist, but its value may be null, which
                                // becomes a null loanGuid.
                                throw IllegalArgumentException("Required argument \"loanGuid\" is missing and does not have an android:defaultValue")
                            } else {
                                return PayCardTelvaVexFragmentArgs(
                                    data = data,
                                    loanGuid = bundle.getString("loanGuid"),
                                    amount = amount,
                                    unified = unified,
                                    paymentService = paymentService,
                                    isAdditionalNotificationsEnabled = if (bundle.containsKey("isAdditionalNotificationsEnabled")) {
                                        bundle.getBoolean("isAdditionalNotificationsEnabled")
                                    } else {
                                        false
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PayCardTelvaVexFragmentArgs) return false
        // BigDecimal equality counts scale, so amounts 1.0 and 1.00 make unequal args.
        if (amount != other.amount) return false
        if (data != other.data) return false
        if (unified != other.unified) return false
        if (paymentService != other.paymentService) return false
        if (loanGuid != other.loanGuid) return false
        if (isAdditionalNotificationsEnabled != other.isAdditionalNotificationsEnabled) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the fields in order with multiplier 31, letting Int overflow wrap; a null
        // loanGuid adds 0, and amount's hash also depends on scale.
        var result = amount.hashCode()
        result = result * 31 + data.hashCode()
        result = result * 31 + unified.hashCode()
        result = result * 31 + paymentService.hashCode()
        result = result * 31 + (loanGuid?.hashCode() ?: 0)
        result = result * 31 + isAdditionalNotificationsEnabled.hashCode()
        return result
    }

    override fun toString(): String =
        "PayCardTelvaVexFragmentArgs(amount=$amount, data=$data, unified=$unified, paymentService=$paymentService, loanGuid=$loanGuid, isAdditionalNotificationsEnabled=$isAdditionalNotificationsEnabled)"
}
