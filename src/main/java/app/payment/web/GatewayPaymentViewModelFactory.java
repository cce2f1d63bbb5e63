package app.payment.web;

import app.payments.domain.PaymentInteractor;
import app.navigation.Navigator;
import com.effective.payments.presentation.PaymentViewModel;
import payments.injection.DaggerPaymentComponent;
import ru.briverio.core.utils.StringProvider;
import app.payments.LocalizedContext;
import tracking.AnalyticsTracker;

public final class GatewayPaymentViewModelFactory implements xd.c_2 {
    public final DaggerPaymentComponent.SessionProvider analyticsProvider;
    public final xd.f_2<LocalizedContext> localizedContext;
    public final xd.f_2<Navigator> navigator;
    public final xd.f_2<PaymentInteractor> paymentInteractor;
    public final xd.f_2<StringProvider> stringProvider;

    /**
     * Argument order differs from field order. The first parameter is the payment interactor and
     * the last is the session provider.
     */
    public GatewayPaymentViewModelFactory(xd.f_2 lazyProvider, DaggerPaymentComponent.GetNavigatorProvider lazyProvider2, xd.f_2 lazyProvider3, DaggerPaymentComponent.GetStringProviderProvider lazyProvider4, DaggerPaymentComponent.SessionProvider sessionProvider) {
        this.paymentInteractor = lazyProvider;
        this.navigator = lazyProvider2;
        this.localizedContext = lazyProvider3;
        this.stringProvider = lazyProvider4;
        this.analyticsProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        // The session provider's value is cast to AnalyticsTracker, so it must yield one or get()
        // throws ClassCastException. Each call builds a new PaymentViewModel.
        return new PaymentViewModel(this.paymentInteractor.get(), this.navigator.get(), this.localizedContext.get(), this.stringProvider.get(), (AnalyticsTracker) this.analyticsProvider.get());
    }
}
