/*
 * Handles a confirmed certificate purchase. It clears the view model's loading flag, builds a
 * CertBuyStatus.Success from the view model's title and selected amount plus the certificate id
 * and extraId, serializes it to JSON and navigates to the buy result screen with that string.
 */
package app.giftcard.certdetail

import app.navigation.NavigationCommand
import com.squareup.moshi.JsonAdapter as q_2
import ru.briverio.service.gift.data.entity.GiftConfirmationNetwork
import ru.briverio.service.giftCard.data.model.CertBuyStatus
import ru.briverio.service.giftCard.presentation.detail.catalog.CertCatalogDetailViewModel

/**
 * Opens the buy result screen with the success of a certificate purchase
 */
class CertBuySuccessHandler(
    private val viewModel: CertCatalogDetailViewModel,
    private val gson: q_2<CertBuyStatus>,
    private val certId: String,
    private val extraId: Int?
) : Function1<GiftConfirmationNetwork, Any?> {
    override fun invoke(it: GiftConfirmationNetwork): Any {
        viewModel.mutableLoading.value = false

        val paymentAmount = viewModel.selectedAmount
        // extraId may be null and is passed through as it is.
        val certBuyStatus = CertBuyStatus.Success(viewModel.title, paymentAmount, certId, extraId)
        val jsonCertBuyStatus = gson.toJson(certBuyStatus)

        viewModel.navigator.navigate(NavigationCommand.To(CertBuyResultAction(jsonCertBuyStatus)))
        return Unit
    }
}
