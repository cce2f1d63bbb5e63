package app.giftcard.certdetail

import android.os.Bundle
import w4.H_2

/**
 * Navigation to the buy result screen. status carries a CertBuyStatus serialised to JSON by the
 * buy handlers.
 */
class CertBuyResultAction(val status: String) : H_2 {
    override fun a(): Int {
        return R.id.action_cert_catalog_detail_fragment_to_cert_buy_result_fragment
    }

    override fun b(): Bundle {
        val result = Bundle()
        // The key must match the argument name the result screen reads.
        result.putString("status", status)
        return result
    }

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
