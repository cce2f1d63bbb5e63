/*
 * Gives each PaymentVerifyingDomain its own state LiveData, created on first lookup and starting
 * directly in the ready state that carries that domain.
 */
package com.effective.payments.presentation.b2pVerifyingScreen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.bridges.BaseViewModel
import app.ui.bridges.SingleLiveEvent
import com.effective.payments.domain.models.PaymentVerifyingDomain
import app.navigation.Navigator
import ru.briverio.core.utils.createLazyMap

class B2pVerifyingViewModel(
    val navigator: Navigator,
) : BaseViewModel() {

    //region data
    val stateMap: Map<PaymentVerifyingDomain, LiveData<B2pVerifyingState>> =
        createLazyMap<PaymentVerifyingDomain, LiveData<B2pVerifyingState>> { key ->
            MutableLiveData<B2pVerifyingState>(
                B2pVerifyingState.B2pVerifyingReady(
                    paymentVerifyingDomain = key,
                )
            )
        }

    val navigationEvents = SingleLiveEvent<Unit>()
    //endregion

    sealed class B2pVerifyingState {
        // This is the only state subclass, so observers always receive a ready state holding the
        // domain whose url the fragment loads.
        class B2pVerifyingReady(
            val paymentVerifyingDomain: PaymentVerifyingDomain,
        ) : B2pVerifyingState()
    }
}
