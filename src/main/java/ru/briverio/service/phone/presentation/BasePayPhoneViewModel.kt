/*
 * Drives a phone top-up screen. A lazily started flow from the subclass's payResultFlow shows
 * progress, then either reports an error and hides the pay button, or stores the payment details
 * and enables the button with the number's validity. Typed input passes through setMobilePhone.
 * onButtonClicked pays with the stored details and the number's digits, then restores the button
 * and, on failure, puts the page into Error, which handleBack reads.
 */
package ru.briverio.service.phone.presentation

import android.content.SharedPreferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import core.result.Either

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import app.navigation.NavigationCommand
import app.navigation.Navigator

import payment.model.PaymentDetails

import phone.PayPhoneUseCase

import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.utils.stripNonDigits
import ru.briverio.service.phone.data.entity.MobileExtendedMetaInfo

import app.payment.service.ServiceInfo

import app.ui.bridges.BaseViewModel
import app.ui.bridges.SingleLiveEvent

abstract class BasePayPhoneViewModel(
    protected val sharedPreferences: SharedPreferences,
    protected val payPhoneUseCase: PayPhoneUseCase,
    val navigator: Navigator
) : BaseViewModel() {

    /**
     * Fired once for each failure, whether it comes from loading the details or from the payment.
     */
    val errorEvent = SingleLiveEvent<ErrorReason>()

    // Shows progress first, then one button state per payment details result.
    private val _paymentStateLiveData: MutableLiveData<ButtonState> by lazy {
        val states = flow<ButtonState> {
            emit(ButtonState.Progress)
            emitAll(payResultFlow().map { result ->
                when (result) {
                    is Either.Failure -> {
                        errorEvent.value = result.error
                        ButtonState.Hidden
                    }
                    is Either.Success -> {
                        // Stored before the button state is built, so a later click pays with
                        // these details.
                        metaInfo = result.data
                        ButtonState.Enabled(mobilePhone, isPhoneValid())
                    }
                }
            })
        }
        MutableLiveData<ButtonState>().also { liveData ->
            viewModelScope.launch { states.collect { liveData.value = it } }
        }
    }

    var metaInfo: PaymentDetails<MobileExtendedMetaInfo>? = null

    val _paymentState = MutableLiveData<ViewState>(ViewState.Idle)

    protected var mobilePhone: String? = null
        private set

    open fun onButtonClicked() {
        viewModelScope.launch {
            _paymentStateLiveData.value = ButtonState.Progress
            // Without loaded details, the payment is sent with termId -1 and a null amount and
            // product id.
            val termId = metaInfo?.termId ?: -1
            val phone = mobilePhone.orEmpty().stripNonDigits()
            val details = metaInfo
            val result = payPhoneUseCase.repository.payPhone(
                termId,
                MobileExtendedMetaInfo(phone),
                details?.amount,
                details?.productId?.toString()
            )
            // Both outcomes put the button back to Enabled with the current number. Only a failure
            // also moves the page to Error, which handleBack later clears.
            result.fold(
                { error ->
                    errorEvent.value = error
                    _paymentState.value = ViewState.Error
                    updatePhoneState()
                },
                { updatePhoneState() }
            )
        }
    }

    abstract fun payResultFlow(): Flow<Either<ErrorReason, PaymentDetails<MobileExtendedMetaInfo>>>

    /**
     * Null gives false. Otherwise the result of stripNonDigits must be 10 or 11 characters long.
     */
    fun isPhoneValid(): Boolean = mobilePhone?.stripNonDigits()
        ?.let { it.length == 11 || it.length == 10 } ?: false

    abstract fun handleEvent(path: ServiceInfo)

    // What the screens read: the preferences, the button's and the page's states, the details and the number.
    val preferences: SharedPreferences get() = sharedPreferences
    val payPhoneState: LiveData<ButtonState> get() = _paymentStateLiveData
    val paymentState: LiveData<ViewState> get() = _paymentState
    val paymentDetails get() = metaInfo
    val phoneNumber: String? get() = mobilePhone

    /** The screen's first visit; the subclasses open their onboarding. */
    open fun openOnboarding() {}

    fun handleBack() {
        // From Error, the first back press returns the page to Idle instead of leaving. The screen
        // is left only from Idle.
        if (_paymentState.value == ViewState.Idle) {
            navigator.navigate(NavigationCommand.Back)
        } else if (_paymentState.value == ViewState.Error) {
            _paymentState.value = ViewState.Idle
        }
    }

    protected fun updatePhoneState() {
        _paymentStateLiveData.value = ButtonState.Enabled(mobilePhone, isPhoneValid())
    }

    fun setMobilePhone(mobilePhone: String) {
        // Longer input is ignored and the previous number is kept. The button is refreshed only
        // while it is Enabled, so a Progress or Hidden state is not overwritten.
        if (mobilePhone.stripNonDigits().length <= 11) {
            this.mobilePhone = mobilePhone
            if (_paymentStateLiveData.value is ButtonState.Enabled) {
                updatePhoneState()
            }
        }
    }

    sealed class ButtonState {
        class Enabled(val phone: String?, val valid: Boolean) : ButtonState()
        object Hidden : ButtonState()
        object Progress : ButtonState()
    }

    sealed class ViewState {
        object Idle : ViewState()
        object Error : ViewState()
    }
}
