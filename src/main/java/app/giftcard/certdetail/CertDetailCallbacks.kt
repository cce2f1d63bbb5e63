/*
 * Packs two unrelated callbacks into one Function1 chosen by kind. Kind 0 handles picking an
 * amount on the certificate detail screen, and any other kind places a layout child at an animated
 * offset. owner, extra and value are cast to the types each branch needs, so a mismatched
 * combination fails with ClassCastException. Both branches return Unit.
 */
package app.giftcard.certdetail

import androidx.compose.ui.layout.Placeable
import app.compose.layout.AnimationParams
import com.google.android.material.button.MaterialButton
import ru.briverio.core.utils.showButtonLoading
import ru.briverio.service.giftCard.data.model.CardAvailable
import ru.briverio.service.giftCard.presentation.detail.catalog.CertCatalogDetailFragment

class CertDetailCallbacks(
    private val owner: Any,
    private val kind: Int,
    private val extra: Any
) : Function1<Any?, Any> {
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> handleCardSelect((owner as CertCatalogDetailFragment), (extra as CardAvailable), (value as Int))
            else -> handleAnimate((owner as AnimationParams), (extra as Placeable), (value as Placeable.PlacementScope))
        }
        return Unit
    }

    /**
     * The id stored here as selectedAmount is the amount that CertBuyErrorHandler and
     * CertBuySuccessHandler later read into the purchase status. The buy button is left showing
     * loading after this call.
     */
    private fun handleCardSelect(fragment: CertCatalogDetailFragment, cardAvailable: CardAvailable, id: Int) {
        fragment.showAmountError(false)
        val certDetailViewModel = fragment.viewModel
        certDetailViewModel.selectedAmount = id
        certDetailViewModel.updateProduct(cardAvailable.id)
        val buyButton: MaterialButton = fragment.binding.buyCertButton
        buyButton.showButtonLoading()
    }

    // Places the content at the offset, mirrored for right-to-left layouts when rtlAware is set
    private fun handleAnimate(params: AnimationParams, placeable: Placeable, scope: Placeable.PlacementScope) = with(params) {
        with(scope) {
            if (params.rtlAware) {
                placeable.placeRelative(params.x.roundToPx(), params.y.roundToPx())
            } else {
                placeable.place(params.x.roundToPx(), params.y.roundToPx())
            }
        }
    }
}
