/*
 * Dispatches a click by variant. With 0, target and payload are the cert detail fragment and its
 * binding, and the price is reloaded after the protect checkbox changes. Any other value treats
 * them as a ticket item and a listener. The casts assume the caller paired each variant with
 * matching objects; a mismatch throws ClassCastException.
 */
package app.giftcard.certdetail

import android.view.View
import desk.list.TicketItem
import app.binding2.CertCatalogDetailBinding
import ru.briverio.core.utils.updateButtonState
import ru.briverio.service.giftCard.presentation.detail.catalog.CertCatalogDetailFragment

class CertCatalogClickListener(
    val target: Any,
    val variant: Int,
    val payload: Any
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (variant) {
            0 -> {
                val fragment = target as CertCatalogDetailFragment
                val binding = payload as CertCatalogDetailBinding
                fragment.setPriceCalculated(false)
                fragment.viewModel.isProtectChecked = binding.protectCheckBox.isChecked
                fragment.viewModel.loadPrice(fragment.args.product.priceParams)
                binding.buyCertButton.updateButtonState()
            }

            else -> {
                val item = target as TicketItem
                val listener = payload as (com.zenviren.pyrusservicedesk._ref.ui_domain.screens.tickets_list.tickets.k_2.b_2.a_2) -> Unit
                // Items without a ticket id are ignored; otherwise the id is wrapped in the
                // listener's event type and passed on.
                item.ticketId?.let {
                    listener(com.zenviren.pyrusservicedesk._ref.ui_domain.screens.tickets_list.tickets.k_2.b_2.a_2(it))
                }
            }
        }
    }
}
