/*
 * When its view is tapped, opens an InsuranceCardDialog on the parent fragment manager, with the
 * product id as a string in sessionId; the dialog is shown without a tag.
 */
package app.giftcard.certdetail

import android.view.View
import tormezo.InsuranceCardDialog
import ru.briverio.service.giftCard.presentation.detail.catalog.CertCatalogDetailFragment
import ru.briverio.service.transferMoney.data.entity.ProductNetwork

class ProductSupportClickListener(
    val fragment: CertCatalogDetailFragment,
    val product: ProductNetwork,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val fm = fragment.parentFragmentManager
        val productId = product.id.toString()
        InsuranceCardDialog()
            .apply {
                sessionId = productId
            }.show(fm, null)
    }
}
