package callbacks

import ru.briverio.service.giftCard.presentation.detail.catalog.CertCatalogDetailFragment

/**
 * The retry of the certificate detail's error state (kind 1, the only one its caller builds): loads the product
 * of the shown card again with the selected amount.
 */
class RetryCallback(private val kind: Int, private val fragment: CertCatalogDetailFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.loadProduct(fragment.args.cert.id, fragment.viewModel.selectedAmount)
    }
}
