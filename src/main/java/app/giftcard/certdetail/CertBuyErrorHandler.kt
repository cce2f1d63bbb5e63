/*
 * Handles a failed certificate purchase. It clears the view model's loading flag, builds a
 * CertBuyStatus.Error from the certificate id, the selected amount and the error title, and
 * navigates to the buy result screen.
 */
package app.giftcard.certdetail

import app.navigation.NavigationCommand
import com.squareup.moshi.JsonAdapter as q_2
import ru.briverio.core.entity.ErrorReason
import ru.briverio.service.giftCard.data.model.CertBuyStatus
import ru.briverio.service.giftCard.presentation.detail.catalog.CertCatalogDetailViewModel

/**
 * Opens the buy result screen with the error of a certificate purchase
 */
class CertBuyErrorHandler(
    private val viewModel: CertCatalogDetailViewModel,
    private val gson: q_2<CertBuyStatus>,
    private val certId: String
) : Function1<ErrorReason, Any?> {
    override fun invoke(error: ErrorReason): Any {
        viewModel.mutableLoading.value = false

        val paymentAmount = viewModel.selectedAmount
        val certBuyStatus = CertBuyStatus.Error(certId, paymentAmount, error.title)
        // The status travels as a JSON string because CertBuyResultAction stores it in the Bundle
        // with putString.
        val jsonCertBuyStatus = gson.toJson(certBuyStatus)

        viewModel.navigator.navigate(NavigationCommand.To(CertBuyResultAction(jsonCertBuyStatus)))
        return Unit
    }
}
