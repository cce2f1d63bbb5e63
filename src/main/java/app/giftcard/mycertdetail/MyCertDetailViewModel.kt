package app.giftcard.mycertdetail

import androidx.lifecycle.viewModelScope
import app.giftcard.repository.GiftCardInteractor
import app.navigation.Navigator
import app.ui.bridges.BaseViewModel
import app.ui.bridges.SingleLiveEvent
import kotlinx.coroutines.launch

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
        // The request is cancelled when the view model is cleared. On failure the error becomes
        // Unit and nothing is posted.
        viewModelScope.launch {
            giftUseCase.repository.getCert(certId)
                    .fold(ErrorResultMapper(0), CertResultMapper(0, this@MyCertDetailViewModel))
        }
    }
}
