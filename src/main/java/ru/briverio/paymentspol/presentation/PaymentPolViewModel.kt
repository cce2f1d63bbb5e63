/*
 * Holds the payment screen's state as LiveData starting at Idle, plus a lazily created LiveData of
 * navigation directions that the screen observes and navigates by.
 */
package ru.briverio.paymentspol.presentation

import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import app.ui.bridges.BaseViewModel
import app.navigation.Navigator
import app.di.factories3.PaymentPolRepository
import app.billing.LanguageContext
import app.billing.PaymentSummary

class PaymentPolViewModel(
    val paymentRepository: PaymentPolRepository,
    val paymentDetailsUiMapper: LanguageContext,
    val navigator: Navigator,
) : BaseViewModel() {
    val lazyStore = lazy { MutableLiveData<NavDirections>() }

    val state = MutableLiveData<ViewState>(ViewState.Idle)

    sealed class ViewState {
        object Idle : ViewState()
        class Success(val payment: PaymentSummary) : ViewState()
        // The message is only a constructor parameter, not a property, so observers cannot read it
        // back.
        class Error(error: String) : ViewState()
    }

}
