/*
 * Dagger factory that builds a new B2pViewModel on every get() from a navigator, a B2P use case, a
 * payment repository, a fresh card info mapper and a string provider.
 */
package app.payment.web;

import app.navigation.Navigator;
import app.payments.CardInfoUiMapper;
import app.payments.domain.B2pPaymentUseCase;
import com.effective.payments.presentation.B2pViewModel;
import payments.injection.DaggerPaymentComponent;
import payments.repository.PaymentRepository;
import ru.briverio.core.utils.StringProvider;

public final class PaymentViewModelFactory implements dagger.internal.Factory {
    public final dagger.internal.Provider<Navigator> navigator;
    public final dagger.internal.Provider<PaymentRepository> cardInteractor;
    public final dagger.internal.Provider<StringProvider> resourceProvider;
    public final dagger.internal.Provider<B2pPaymentUseCase> paymentInteractor;

    /**
     * The second argument is stored as paymentInteractor and the third, a PaymentRepository
     * provider, as cardInteractor. Because these raw providers are unchecked, swapping them at the
     * call site compiles and fails only when get() builds the view model.
     */
    public PaymentViewModelFactory(DaggerPaymentComponent.PaymentInfoProvider lazyProvider2, dagger.internal.Provider lazyProvider, dagger.internal.Provider lazyProvider3, DaggerPaymentComponent.ConfigProvider lazyProvider4) {
        this.navigator = lazyProvider2;
        this.paymentInteractor = lazyProvider;
        this.cardInteractor = lazyProvider3;
        this.resourceProvider = lazyProvider4;
    }

    @Override
    public final Object get() {
        // CardInfoUiMapper is created here instead of injected, so each view model gets its own
        // mapper.
        return new B2pViewModel(this.navigator.get(), this.paymentInteractor.get(), this.cardInteractor.get(), new CardInfoUiMapper(), this.resourceProvider.get());
    }
}
