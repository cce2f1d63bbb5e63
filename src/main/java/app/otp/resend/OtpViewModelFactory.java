/*
 * Provider that builds a new OtpViewModel on every get call. Each call takes a Navigator, an
 * OtpRepository and a MultiLanguageStringProvider from its three injected sources at that moment.
 */
package app.otp.resend;

import app.navigation.Navigator;
import otpdata.OtpRepository;
import otpdi.OtpModule;
import ru.briverio.core.utils.MultiLanguageStringProvider;
import ru.briverio.otp.presentation.OtpViewModel;

public final class OtpViewModelFactory implements javax.inject.Provider {
    public final OtpModule.NavigatorProvider paymentsProvider;
    public final dagger.internal.Provider<OtpRepository> repositoryProvider;
    public final OtpModule.ResourcesOwner resourcesOwner;

    /**
     * repositoryProvider is received as a raw dagger Provider and stored in a field typed
     * Provider<OtpRepository>, an unchecked assignment.
     */
    public OtpViewModelFactory(final OtpModule.NavigatorProvider paymentsProvider, final dagger.internal.Provider repositoryProvider, final OtpModule.ResourcesOwner resourcesOwner) {
        this.paymentsProvider = paymentsProvider;
        this.repositoryProvider = repositoryProvider;
        this.resourcesOwner = resourcesOwner;
    }

    @Override
    public final Object get() {
        // The navigator provider's result is cast to Navigator, so any other type fails here with
        // ClassCastException.
        Navigator navigator = (Navigator) this.paymentsProvider.get();
        OtpRepository repository = this.repositoryProvider.get();
        // The string provider comes from the provider field of the OtpModule.ResourcesOwner, not
        // from a Provider's get.
        MultiLanguageStringProvider resourcesOwner = this.resourcesOwner.provider.getStringProvider();
        return new OtpViewModel(navigator, repository, resourcesOwner);
    }
}
