/*
 * Opens the documents dialog for a catalog product. It reads the two add-on checkboxes and the
 * product's document kinds, then builds a list of named documents in a fixed order. It shows that
 * list in a DocumentsDialogFragment on the fragment's child manager.
 */
package app.giftcard.certdetail

import androidx.core.view.isVisible
import app.documents.DocumentType
import documents2.DocumentsDialogFragment
import core.result.DocumentKind
import ru.briverio.service.giftCard.presentation.detail.catalog.CertCatalogDetailFragment
import ru.briverio.service.giftCard.presentation.detail.catalog.CertCatalogDetailViewModel
import ru.briverio.service.transferMoney.data.entity.ProductNetwork

class ProductDocumentsRequestHandler(
    val fragment: CertCatalogDetailFragment,
    val product: ProductNetwork,
) : (String) -> Unit {
    override fun invoke(text: String) {
        val fm = fragment.childFragmentManager
        val viewModel = fragment.viewModel
        val slug = product.id.toString()
        // An add-on counts only if its box is both checked and visible, so a hidden box that is
        // still checked adds no document.
        val addInsurance = fragment.binding.protectCheckBox.isChecked && fragment.binding.protectCheckBox.isVisible
        val addService = fragment.binding.moreInfoSmsCheckBox.isChecked && fragment.binding.moreInfoSmsCheckBox.isVisible
        val needUserAgreement = DocumentKind.USER_AGREEMENT in product.documentKinds
        val context = viewModel.stringProvider
        // The list is filled only when the screen state is Loaded. In any other state the dialog
        // still opens, with no documents.
        val documents = when (viewModel.state.value) {
            is CertCatalogDetailViewModel.ViewState.Loaded -> {
                // The order is fixed: offer, informing, insurance and additional services when
                // chosen, product rules, and the user agreement last. Example: Loaded, protect box
                // checked and visible, SMS box off and no user-agreement kind gives offer,
                // informing, insurance and product rules.
                val documents = mutableListOf<DocumentType>(DocumentType.Offer().apply {
                    name = context.getString(2132017468)
                },
                    DocumentType.Informing().apply {
                        name = context.getString(2132017475)
                        setProductId(slug)
                    })
                if (addInsurance)
                    documents.add(DocumentType.Insurance().apply {
                        name = context.getString(2132017675)
                    })
                if (addService)
                    documents.add(DocumentType.AdditionalServices().apply {
                        title = slug
                        name = context.getString(2132017447)
                    })
                documents.add(DocumentType.ProductRules().apply {
                    title = slug
                    name = context.getString(2132017421)
                })
                if (needUserAgreement)
                    documents.add(DocumentType.UserAgreement().apply {
                        name = context.getString(2132018819)
                    })
                documents
            }

            else -> emptyList()
        }
        val dialog = DocumentsDialogFragment()
            .apply {
                this.documents = documents
                title = null
            }
        dialog.show(fm, null)
    }
}
