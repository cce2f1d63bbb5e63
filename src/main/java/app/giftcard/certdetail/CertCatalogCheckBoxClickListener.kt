/*
 * Handles a tap on the SMS-info checkbox: it marks the price as not calculated, copies the box's
 * checked state into the view model, asks for a new price with the product's price parameters,
 * then refreshes the buy button's state.
 */
package app.giftcard.certdetail

import android.view.View
import app.binding2.CertCatalogDetailBinding
import ru.briverio.core.utils.updateButtonState
import ru.briverio.service.giftCard.presentation.detail.catalog.CertCatalogDetailFragment

class CertCatalogCheckBoxClickListener(
    val fragment: CertCatalogDetailFragment,
    val binding: CertCatalogDetailBinding,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.setPriceCalculated(false)
        fragment.viewModel.isMoreInfoSmsChecked = binding.moreInfoSmsCheckBox.isChecked
        fragment.viewModel.loadPrice(fragment.args.product.priceParams)
        binding.buyCertButton.updateButtonState()
    }
}
