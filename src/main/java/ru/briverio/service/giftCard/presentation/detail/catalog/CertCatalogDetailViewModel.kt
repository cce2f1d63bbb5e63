/*
 * Holds the loaded product of one catalog certificate as LiveData and runs its purchase.
 * loadProduct and updateProduct replace the state from repository results: the fold's first branch
 * sets Empty and the second wraps the product in Loaded. goToCertBuyResult calls prepareBuy, then
 * either buys at once or navigates to the code-confirmation screen, depending on the loaded
 * product. The mutable fields hold screen parameters that the fragment sets and that
 * calculateProduct reads.
 */
package ru.briverio.service.giftCard.presentation.detail.catalog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.MutableLiveData as V_2
import androidx.lifecycle.viewModelScope
import app.giftcard.certdetail.CertBuyErrorHandler
import app.giftcard.certdetail.CertBuySuccessHandler
import app.giftcard.certdetail.DatePickerCallbacks
import app.giftcard.certdetail.OtpFragmentAction
import app.giftcard.certdetail.ResultCallbacks
import com.squareup.moshi.Moshi
import app.giftcard.repository.GiftCardInteractor
import kotlinx.coroutines.launch
import app.navigation.NavigationCommand
import app.otp.OtpFlowType
import ru.briverio.core.utils.StringProvider
import ru.briverio.service.giftCard.data.model.CertBuyStatus
import ru.briverio.service.transferMoney.data.entity.ProductNetwork
import app.service.NavigatedFragment

class CertCatalogDetailViewModel(
    val giftUseCase: GiftCardInteractor,
    val moshi: Moshi,
    private val stringResolver: StringProvider,
) : NavigatedFragment() {

    /**
     * Unlike updateProduct, this emits Loading first, so the fragment shows progress until a
     * result arrives.
     */
    fun loadProduct(certId: String, amount: Int) {
        viewModelScope.launch {
            mutableState.value = ViewState.Loading
            giftUseCase.repository.getProduct(certId, amount)
                .fold(
                    { mutableState.value = ViewState.Empty },
                    { product -> mutableState.value = ViewState.Loaded(product) }
                )
        }
    }

    /**
     * Does nothing unless a product is loaded. It recalculates with the current selectedAmount,
     * page and both toggles, and a failure replaces the loaded product with Empty.
     */
    fun updateProduct(certId: String) {
        viewModelScope.launch {
            (state.value as? ViewState.Loaded)?.let {
                giftUseCase.repository.calculateProduct(
                    productId = it.product.id,
                    certId = certId,
                    amount = selectedAmount,
                    page = page,
                    insuranceEnabled = insuranceEnabled,
                    smsInfoEnabled = smsInfoEnabled

                ).fold(
                    { mutableState.value = ViewState.Empty },
                    { product -> mutableState.value = ViewState.Loaded(product) }
                )
            }
        }
    }

    fun goToCertBuyResult(certId: String) {
        viewModelScope.launch {
            // The steps below run after this fold, whichever branch it took.
            giftUseCase.repository.prepareBuy()
                .fold(
                    { ResultCallbacks(0, this@CertCatalogDetailViewModel)(it) },
                    { DatePickerCallbacks(0, this@CertCatalogDetailViewModel)(it) }
                )
            val statusAdapter = moshi.adapter(CertBuyStatus::class.java)
            // Only the code-confirmation branch and the non-Loaded branch clear this flag here.
            mutableLoading.value = true
            when (val state = state.value) {
                is ViewState.Loaded -> {
                    val product = state.product
                    val productId = product.id
                    val term = product.availableTerms.find { it.termId == product.termId }?.term

                    // A null flag counts as false, so the product is bought directly.
                    if (product.otpConfirmationNeeded != true) {
                        giftUseCase.repository.buyCertificate(productId)
                            .fold(
                                { CertBuyErrorHandler(this@CertCatalogDetailViewModel, statusAdapter, certId)(it) },
                                { CertBuySuccessHandler(this@CertCatalogDetailViewModel, statusAdapter, certId, term)(it) }
                            )
                    } else {
                        mutableLoading.value = false
                        // Passes the product id to the code screen. The fragment's onResume
                        // finishes the flow when that screen reports success.
                        val navBuilder = NavigationCommand.To(OtpFragmentAction(OtpFlowType.FROM_TRANSFER.ordinal, productId))
                        navigator.navigate(navBuilder)
                    }
                }
                else -> mutableLoading.value = false
            }
        }
    }

    /**
     * Has no value until the first loadProduct call sets Loading.
     */
    val mutableState = MutableLiveData<ViewState>()
    val state: LiveData<ViewState> = mutableState

    val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    /**
     * Parameters sent to calculateProduct; both toggles start enabled.
     */
    var page: Int = 0
    var selectedAmount: Int = 0
    var productId: String = ""
    var insuranceEnabled = true
    var smsInfoEnabled = true
    var title: String = ""

    val exitEvents = V_2<Any>()

    /**
     * Empty marks a failed request; the fragment shows its error view only for Empty.
     */
    sealed interface ViewState {
        object Empty : ViewState
        object Loading : ViewState
        object Error : ViewState
        class Loaded(val product: ProductNetwork) : ViewState
    }
}
