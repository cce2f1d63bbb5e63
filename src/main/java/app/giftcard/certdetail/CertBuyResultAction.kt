/*
 * Navigation action from the certificate catalog detail screen to the buy result screen, carrying
 * a JSON-encoded purchase status as its only argument.
 */
package app.giftcard.certdetail

import android.os.Bundle
import androidx.navigation.NavDirections as H_2
import ru.briverio.lorvarix.R

class CertBuyResultAction(val status: String) : H_2 {
    override val actionId: Int get() {
        return R.id.action_cert_catalog_detail_fragment_to_cert_buy_result_fragment
    }

    /**
     * Builds a fresh Bundle on every read and stores the status under the key "status".
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("status", status)
        return result
    }

    /**
     * Two actions are equal when their status strings are equal, which agrees with hashCode, since
     * that uses only status.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CertBuyResultAction) return false

        if (status != other.status) return false

        return true
    }

    override fun hashCode(): Int {
        return status.hashCode()
    }

    override fun toString(): String {
        return "ActionCertCatalogDetailFragmentToCertBuyResultFragment(status=$status)"
    }
}
