/*
 * Reacts to a new value according to kind. Kind 0 recounts the dialog's cards that match the
 * selected category ids, then refreshes the approve button's label and enabled state. Any other
 * kind puts a loaded file's stream into the view model's loadState as a stream source.
 */
package app.giftcard.filter

import app.document.DocumentSource
import app.registration2.AgreementDocumentsViewModel
import files.FileResponse
import ru.briverio.service.R

// kind 0 updates the approve button of the gift filter dialog, any other kind forwards a loaded document.
class CertificateSelectionUpdater(private val kind: Int, private val target: Any) : (Any) -> Unit {
    override fun invoke(p1: Any) {

        when (kind) {
            0 -> {
                val giftFilterDialog = target as GiftFilterDialog
                @Suppress("UNCHECKED_CAST")
                val selectedIndices = p1 as List<Number>
                val btnContact = giftFilterDialog.binding.leftButton
                // With an empty selection every card counts, so with three cards and nothing
                // chosen the button shows 3. With ids [2], only cards that list category 2 are
                // counted.
                val selectedCount = if (selectedIndices.isNotEmpty()) {
                    giftFilterDialog.cards.count { card ->
                        card.categories.any { categoryId -> selectedIndices.any { it.toInt() == categoryId } }
                    }
                } else {
                    giftFilterDialog.cards.size
                }
                btnContact.text = giftFilterDialog.getString(R.string.gift_filter_approve_btn_text, selectedCount)
                // When no card matches, the button stays disabled.
                btnContact.isEnabled = selectedCount > 0
            }
            else -> {
                val viewModel = target as AgreementDocumentsViewModel
                val result = p1 as FileResponse
                viewModel.loadState.value = DocumentSource.StreamSource(result.stream)
            }
        }
    }
}
