/*
 * One provider class serves two different objects, chosen by the int passed at construction: kind
 * 0 builds a SignInViewModel, and any other kind builds an ap.b_2. Both cases read the same five
 * Gd.a_2 fields by slot, so callers must pass dependencies in the order the chosen case reads
 * them. Each get() resolves all five dependencies again and returns a new instance.
 */
package app.di.factories2;

import app.di.provider.InfoProvider;
import app.di.provider.PinCodeUseCases;
import app.login.AuthMethodResolver;
import app.login.AuthMethodResolverProvider;
import app.navigation.Navigator;
import core.storage.LocaleManager;
import login.di.LoginComponentImpl.ProfileProvider;
import login.di.LoginComponentImpl.UserSessionConfigProvider;
import ru.briverio.login.presentation.signIn.SignInViewModel;
import kotlinx.coroutines.CoroutineScope;
import visit.VisitSession;
import javax.inject.Provider;

import zendesk.android.internal.frontendevents.pageviewevents.PageViewEvents;

public final class ScopedDependencyProvider implements Provider {
    public final Gd.a_2 firstDependency;
    public final Gd.a_2 secondDependency;
    public final Gd.a_2 thirdDependency;
    public final Gd.a_2 fourthDependency;
    public final Gd.a_2 fifthDependency;
    // Selects which object get() builds.
    public final int providerKind;

    /**
     * For kind 0, callers must pass an InfoProvider, a ProfileProvider, a dagger Provider, an
     * AuthMethodResolverProvider and a UserSessionConfigProvider in that order, or the casts in
     * get() throw ClassCastException.
     */
    public ScopedDependencyProvider(Gd.a_2 provider, Gd.a_2 provider2, Gd.a_2 provider3, Gd.a_2 provider4, Gd.a_2 provider5, int i) {
        providerKind = i;
        firstDependency = provider;
        secondDependency = provider2;
        thirdDependency = provider3;
        fourthDependency = provider4;
        fifthDependency = provider5;
    }

    @Override
    public final Object get() {
        switch (providerKind) {
            case 0:
                PinCodeUseCases pinCodeUseCases = (PinCodeUseCases) ((InfoProvider) firstDependency).get();
                Navigator tracker = (Navigator) ((ProfileProvider) secondDependency).get();
                VisitSession visitSession = (VisitSession) ((dagger.internal.Provider) thirdDependency).get();
                AuthMethodResolver tokenStore = (AuthMethodResolver) ((AuthMethodResolverProvider) fourthDependency).get();
                LocaleManager localeManager = (LocaleManager) ((UserSessionConfigProvider) fifthDependency).get();
                return new SignInViewModel(pinCodeUseCases, tracker, visitSession, tokenStore, localeManager);
            default:
                // Every kind other than 0 lands here, calling get() straight on the Gd.a_2 fields
                // and casting only the results.
                dp.a_2 zendeskInteractions = (dp.a_2) firstDependency.get();
                CoroutineScope lifecycleOwner = (CoroutineScope) secondDependency.get();
                cp.b_2 amplitudeLogger = (cp.b_2) thirdDependency.get();
                ip.b_2 fileUploader = (ip.b_2) fourthDependency.get();
                PageViewEvents sdkSettings = (PageViewEvents) fifthDependency.get();
                return new ap.b_2(zendeskInteractions, lifecycleOwner, amplitudeLogger, fileUploader, sdkSettings);
        }
    }
}
