/*
 * Dagger factory that builds a new PaymentViewModel on every get() from five providers stored at
 * construction.
 */
package app.payment.web;

import app.payments.domain.PaymentInteractor;
import app.navigation.Navigator;
import com.effective.payments.presentation.PaymentViewModel;
import payments.injection.DaggerPaymentComponent;
import ru.briverio.core.utils.StringProvider;
import app.dashboard2.PaymentDetailsUiMapper;
import analytics.AnalyticsTracker;

public final class GatewayPaymentViewModelFactory implements dagger.internal.Factory {
    public final DaggerPaymentComponent.SessionProvider analyticsProvider;
    public final dagger.internal.Provider<PaymentDetailsUiMapper> localizedContext;
    public final dagger.internal.Provider<Navigator> navigator;
    public final dagger.internal.Provider<PaymentInteractor> paymentInteractor;
    public final dagger.internal.Provider<StringProvider> stringProvider;

    /**
     * Field names don't match what they hold: the PaymentDetailsUiMapper provider is stored in
     * localizedContext and the session provider in analyticsProvider. The raw Provider parameters
     * are unchecked, so swapping arguments here still compiles and fails only once get() runs.
     */
    public GatewayPaymentViewModelFactory(dagger.internal.Provider lazyProvider, DaggerPaymentComponent.PaymentInfoProvider lazyProvider2, dagger.internal.Provider lazyProvider3, DaggerPaymentComponent.ConfigProvider lazyProvider4, DaggerPaymentComponent.SessionProvider sessionProvider) {
        this.paymentInteractor = lazyProvider;
        this.navigator = lazyProvider2;
        this.localizedContext = lazyProvider3;
        this.stringProvider = lazyProvider4;
        this.analyticsProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        // Every provider is queried on each call, so whether dependencies are shared between view
        // models depends only on each provider's scope.
        return new PaymentViewModel(this.paymentInteractor.get(), this.navigator.get(), this.localizedContext.get(), this.stringProvider.get(), this.analyticsProvider.get());
    }
}
