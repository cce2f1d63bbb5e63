/*
 * Navigation action from the certificate catalog detail screen to the passport sheet, always
 * passing isFromService = true.
 */
package app.giftcard.certdetail

import android.os.Bundle
import androidx.navigation.NavDirections as H_2
import ru.briverio.lorvarix.R

class PassportSheetAction(flags: Int) : H_2 {
    /**
     * Fixed at true, so all instances are equal to each other and share one hash.
     */
    val isFromService: Boolean = true
    override val actionId: Int = R.id.action_cert_catalog_detail_fragment_to_passport_sheet

    fun navigationActionId(): Int {
        return actionId
    }

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putBoolean("isFromService", isFromService)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PassportSheetAction) {
            return false
        }

        if (isFromService != other.isFromService) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // 1231 and 1237 are what Java's Boolean.hashCode gives for true and false, so this matches
        // hashing the flag directly.
        return if (isFromService) 1231 else 1237
    }

    override fun toString(): String {
        return "ActionCertCatalogDetailFragmentToPassportSheet(isFromService=$isFromService)"
    }
}
