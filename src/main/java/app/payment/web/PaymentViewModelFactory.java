package app.payment.web;

import app.navigation.Navigator;
import app.payments.CardInfoUiMapper;
import app.payments.domain.B2pPaymentUseCase;
import com.effective.payments.presentation.B2pViewModel;
import payments.injection.DaggerPaymentComponent;
import payments.repository.PaymentRepository;
import ru.briverio.core.utils.StringProvider;

/**
 * Each get() builds a new B2pViewModel with a fresh CardInfoUiMapper. The other four arguments are
 * whatever the fields' get() return at that moment.
 */
public final class PaymentViewModelFactory implements xd.c_2 {
    public final xd.f_2<Navigator> navigator;
    public final xd.f_2<PaymentRepository> cardInteractor;
    public final xd.f_2<StringProvider> resourceProvider;
    public final xd.f_2<B2pPaymentUseCase> paymentInteractor;

    /**
     * Parameters arrive in a different order from the fields. The first goes to navigator and the
     * second to paymentInteractor.
     */
    public PaymentViewModelFactory(DaggerPaymentComponent.GetNavigatorProvider lazyProvider2, xd.f_2 lazyProvider, xd.f_2 lazyProvider3, DaggerPaymentComponent.GetStringProviderProvider lazyProvider4) {
        this.navigator = lazyProvider2;
        this.paymentInteractor = lazyProvider;
        this.cardInteractor = lazyProvider3;
        this.resourceProvider = lazyProvider4;
    }

    @Override
    public final Object get() {
        return new B2pViewModel(this.navigator.get(), this.paymentInteractor.get(), this.cardInteractor.get(), new CardInfoUiMapper(), this.resourceProvider.get());
    }
}
