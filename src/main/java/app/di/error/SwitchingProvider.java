/*
 * Serves three different dependencies from one provider class, choosing by the id fixed at
 * construction and casting the shared delegate to the type that case expects. Id 0 builds an
 * ErrorFragmentViewModel from a Navigator, id 1 creates the PhoneAuthApi service from a Retrofit
 * instance, and any other id wraps a Context in an AppContextHolder.
 */
package app.di.error;

import retrofit2.Retrofit;
import Eg.m_2;

import android.content.Context;

import app.dashboard2.AppContextHolder;
import app.login.api.PhoneAuthApi;
import app.navigation.Navigator;
import login.di.LoginComponentImpl;
import otp.di.OtpComponentImpl;

public final class SwitchingProvider implements javax.inject.Provider {
    public final int id;
    public final dagger.internal.Provider delegate;

    @Override
    public final Object get() {
        switch (this.id) {
            case 0: {
                return new ErrorFragmentViewModel((Navigator) ((OtpComponentImpl.NavigatorProvider) this.delegate).get());
            }
            case 1: {
                PhoneAuthApi provide = (PhoneAuthApi) m_2.createService((Retrofit) ((LoginComponentImpl.RetrofitProvider) this.delegate).get(), "retrofit", PhoneAuthApi.class, "create(...)");
                // Fails at once if service creation produced null, so a null never reaches the
                // injection site.
                dagger.internal.Preconditions.checkNotNullFromProvides(provide);
                return provide;
            }
            default: {
                Object provide2 = this.delegate.get();
                AppContextHolder appContextHolder = new AppContextHolder((Context) provide2);
                return appContextHolder;
            }
        }
    }

    /**
     * The delegate must be the provider type that matches i, otherwise get throws
     * ClassCastException.
     */
    public SwitchingProvider(dagger.internal.Provider lazyProvider, int i) {
        this.id = i;
        this.delegate = lazyProvider;
    }
}
