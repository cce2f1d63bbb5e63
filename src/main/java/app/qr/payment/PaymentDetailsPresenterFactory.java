package app.qr.payment;

import app.navigation.Navigator;
import app.qr.ConfigListFactory;
import app.qr.di.QrComponentImpl;

import dagger.internal.Factory;

import ru.briverio.core.utils.StringProvider;
import ru.briverio.qr.presentation.paymentDetails.QrPaymentDetailsViewModel;

/** The payment details screen's view model creator (QrComponentImpl): over the navigator, the strings and the payment use case. */
public final class PaymentDetailsPresenterFactory implements Factory<QrPaymentDetailsViewModel> {
    public final QrComponentImpl.SessionProvider navigatorProvider;

    public final QrComponentImpl.ConfigProvider translatorProvider;

    public final ConfigListFactory paymentUseCaseFactory;

    public PaymentDetailsPresenterFactory(QrComponentImpl.SessionProvider navigatorProvider,
            QrComponentImpl.ConfigProvider translatorProvider, ConfigListFactory paymentUseCaseFactory) {
        this.navigatorProvider = navigatorProvider;
        this.translatorProvider = translatorProvider;
        this.paymentUseCaseFactory = paymentUseCaseFactory;
    }

    @Override
    public QrPaymentDetailsViewModel get() {
        return new QrPaymentDetailsViewModel((Navigator) navigatorProvider.get(),
                (StringProvider) translatorProvider.get(), paymentUseCaseFactory.get());
    }
}
