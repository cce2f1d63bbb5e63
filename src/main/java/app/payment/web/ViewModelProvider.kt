/*
 * Provides lazily created view-model objects. The payment view model comes from a
 * ViewModelProvider scoped to the fragment, so repeated access returns the same instance. The
 * cards LiveData calls loadCards when it first gains an active observer and emits that single
 * result.
 */
package app.payment.web

import androidx.lifecycle.asLiveData
import com.effective.payments.presentation.B2pPaymentFragment
import com.effective.payments.presentation.B2pViewModel
import com.effective.payments.presentation.myCardsScreen.MyCardsViewModel
import kotlinx.coroutines.flow.flow

/**
 * Реализация получения ViewModel экрана оплаты
 */
class ViewModelProvider(private val fragment: B2pPaymentFragment) {

    val viewModel: B2pViewModel by lazy {
        // viewModelFactory must already be set on the fragment before the first access to
        // viewModel.
        androidx.lifecycle.ViewModelProvider(
            fragment,
            fragment.viewModelFactory
        ).get(
            B2pViewModel::class.java
        )
    }
}

class MyCardsLiveDataProvider(private val viewModel: MyCardsViewModel) {

    val cards by lazy {
        flow {
            emit(viewModel.loadCards())
        }.asLiveData()
    }
}
