package app.giftcard.mycertdetail

import androidx.lifecycle.viewModelScope
import app.giftcard.repository.GiftCardInteractor
import app.navigation.Navigator
import app.ui.bridges.BaseViewModel
import app.ui.bridges.SingleLiveEvent
import kotlinx.coroutines.launch
import app.navigation.NavigationCommand
import ru.briverio.service.giftCard.data.model.MyCert

class MyCertDetailViewModel(
        val giftUseCase: GiftCardInteractor,
        val navigator: Navigator
) : BaseViewModel() {

    /**
     * Single-delivery event that carries the URL returned by getCert.
     */
    val mutableCertId = SingleLiveEvent<String>()
    val exposedCertId: SingleLiveEvent<String> = mutableCertId

    fun getCert(certId: String) {
        // The request is cancelled when the view model is cleared. On failure the server's message
        // is posted to serverErrorMessage.
        viewModelScope.launch {
            giftUseCase.repository.getCert(certId)
                    .fold({ handleServerErrMsg(it) }, { CertResultMapper(0, this@MyCertDetailViewModel)(it) })
        }
    }

    /** The certificate the detail shows (MyCertDetailFragment sets it from its arguments). */
    var cert: MyCert? = null

    /** Sends the certificate: its link comes back through [exposedCertId]. */
    fun startCertView() {
        cert?.let { getCert(it.id) }
    }

    /** A failed certificate: back to the catalog, to buy again. */
    fun startCertRetry() {
        navigator.navigate(NavigationCommand.Back)
    }
}
