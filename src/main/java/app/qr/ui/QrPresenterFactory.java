package app.qr.ui;

import app.navigation.Navigator;
import app.qr.ServiceFactory;
import app.qr.di.QrComponentImpl;

import dagger.internal.Factory;

import ru.briverio.core.utils.StringProvider;
import ru.briverio.qr.presentation.QrViewModel;

/** The QR screen's view model creator (QrComponentImpl): a new QrViewModel over the navigator, the strings and a new analyzer. */
public final class QrPresenterFactory implements Factory<QrViewModel> {
    public final QrComponentImpl.SessionProvider navigatorProvider;

    public final QrComponentImpl.ConfigProvider translatorProvider;

    public final ServiceFactory analyzerFactory;

    public QrPresenterFactory(QrComponentImpl.SessionProvider navigatorProvider,
            QrComponentImpl.ConfigProvider translatorProvider, ServiceFactory analyzerFactory) {
        this.navigatorProvider = navigatorProvider;
        this.translatorProvider = translatorProvider;
        this.analyzerFactory = analyzerFactory;
    }

    @Override
    public QrViewModel get() {
        return new QrViewModel((Navigator) navigatorProvider.get(), (StringProvider) translatorProvider.get(),
                analyzerFactory.get());
    }
}
