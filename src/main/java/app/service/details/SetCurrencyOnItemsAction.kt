/*
 * When invoked, writes value into the title of every additional services, insurance and CFA
 * addendum item, changing them in place. It then hands a new list holding the same items to the
 * listener.
 */
package app.service.details

import app.documents.DocumentType
import ru.briverio.service.common.presentation.view.serviceDetails.ServiceDetailsView

class SetCurrencyOnItemsAction(
    private val items: List<DocumentType>,
    private val detailsView: ServiceDetailsView,
    private val value: String,
) : () -> Unit {
    override fun invoke() {
        // The capacity is sized to items, since every item is added whether or not its title
        // changed.
        val list = ArrayList<DocumentType>(items.size)

        items.forEach { item ->
            when (item) {
                is DocumentType.AdditionalServices -> item.title = value
                is DocumentType.Insurance -> item.title = value
                is DocumentType.CfaAddendumSignedBeforeNovember2024 -> item.title = value
                else -> {}
            }
            list.add(item)
        }
        detailsView.serviceDetailsViewListener?.onItemsChanged(list)
    }
}
