/*
 * Dagger factory that builds a new WebPaymentViewModel on every get() from a navigator and a
 * WebPaymentUseCase.
 */
package app.payment.web;

import app.navigation.Navigator;
import com.effective.payments.presentation.WebPaymentViewModel;
import payments.injection.DaggerPaymentComponent;

public final class PaymentStateViewModelFactory implements dagger.internal.Factory {
    public final dagger.internal.Provider<Navigator> navigator;
    public final dagger.internal.Provider<WebPaymentUseCase> webPaymentUseCase;

    /**
     * The use-case provider is a PaymentSummaryViewModelFactory, which creates a fresh
     * WebPaymentUseCase on each get(), so every view model built here gets its own use case.
     */
    public PaymentStateViewModelFactory(DaggerPaymentComponent.PaymentInfoProvider lazyProvider, PaymentSummaryViewModelFactory lazyProvider2) {
        this.navigator = lazyProvider;
        this.webPaymentUseCase = lazyProvider2;
    }

    @Override
    public final Object get() {
        return new WebPaymentViewModel(this.navigator.get(), this.webPaymentUseCase.get());
    }
}
