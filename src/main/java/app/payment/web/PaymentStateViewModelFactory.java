package app.payment.web;

import app.navigation.Navigator;
import com.effective.payments.presentation.WebPaymentViewModel;
import payments.injection.DaggerPaymentComponent;

public final class PaymentStateViewModelFactory implements xd.c_2 {
    public final xd.f_2<Navigator> navigator;
    public final xd.f_2<WebPaymentUseCase> webPaymentUseCase;

    /**
     * Takes the use-case factory itself, so each WebPaymentViewModel gets its own new
     * WebPaymentUseCase.
     */
    public PaymentStateViewModelFactory(DaggerPaymentComponent.GetNavigatorProvider lazyProvider, PaymentSummaryViewModelFactory lazyProvider2) {
        this.navigator = lazyProvider;
        this.webPaymentUseCase = lazyProvider2;
    }

    @Override
    public final Object get() {
        return new WebPaymentViewModel(this.navigator.get(), this.webPaymentUseCase.get());
    }
}
