package app.faceid.di;

import android.content.SharedPreferences;

import app.login.AuthMethodResolver;
import app.login.AuthMethodResolverProvider;
import app.navigation.Navigator;

import ch.AnalyticsTracker;

import login.di.LoginComponentImpl;

import ru.briverio.login.presentation.faceId.TouchIdViewModel;

import xd.f_2;

/**
 * Builds a new TouchIdViewModel on every get call from the four providers held here. Nothing is
 * cached, so each caller gets its own instance.
 */
public final class FaceIdPresenterFactory implements xd.c_2 {
    public final f_2<AuthMethodResolver> interactorProvider;
    public final LoginComponentImpl.ProfileProvider profileProvider;
    public final LoginComponentImpl.SharedPreferencesProvider preferencesProvider;
    public final LoginComponentImpl.UserSessionProvider routerProvider;

    public FaceIdPresenterFactory(LoginComponentImpl.ProfileProvider provider, LoginComponentImpl.SharedPreferencesProvider preferencesProvider, AuthMethodResolverProvider interactorProvider, LoginComponentImpl.UserSessionProvider routerProvider) {
        this.profileProvider = provider;
        this.preferencesProvider = preferencesProvider;
        this.interactorProvider = interactorProvider;
        this.routerProvider = routerProvider;
    }

    @Override
    public Object get() {
        // Each provider result is cast to the type the TouchIdViewModel constructor expects in
        // that position. A provider returning another type fails here with a ClassCastException at
        // runtime.
        return new TouchIdViewModel((Navigator) this.profileProvider.get(), (SharedPreferences) this.preferencesProvider.get(), this.interactorProvider.get(), (AnalyticsTracker) this.routerProvider.get());
    }
}
