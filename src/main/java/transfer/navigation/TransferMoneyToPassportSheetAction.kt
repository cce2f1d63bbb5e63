/*
 * Navigation directions from the transfer screen to the passport check sheet, always sending
 * isFromService as true. That flag is the only field and never changes, so every instance has the
 * same arguments, hash and string, and any two instances are equal.
 */
package transfer.navigation

import ru.briverio.service.R
import android.os.Bundle
import androidx.navigation.NavDirections

// The constructor argument is ignored; both values are fixed.
class TransferMoneyToPassportSheetAction(@Suppress("UNUSED_PARAMETER") flags: Int) : NavDirections {

    val isFromService: Boolean = true

    /**
     * Builds a fresh bundle on each read, holding the single boolean key.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putBoolean("isFromService", this.isFromService)
        return result
    }

    override val actionId: Int = R.id.action_transferMoneyFragment_to_checkPassportKycSheetDialogFragment

    override fun toString(): String {
        val builder = StringBuilder("ActionTransferMoneyFragmentToPassportSheet(")
        builder.append("isFromService=")
        builder.append(isFromService)
        builder.append(")")
        return builder.toString()
    }

    override fun hashCode(): Int {
        // 1231 and 1237 are the values Java's Boolean.hashCode returns for true and false; here
        // the result is always 1231.
        return if (isFromService) 1231 else 1237
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransferMoneyToPassportSheetAction) return false

        if (isFromService != other.isFromService) return false

        return true
    }
}
