package app.recovery.di;

import app.login.LoginRepository;
import app.navigation.Navigator;

import core.storage.LocaleManager;

import login.di.LoginComponentImpl;

import ru.briverio.login.presentation.signUpV2.recovery.PassportRecoveryViewModel;

public final class PassportRecoveryPresenterFactory implements xd.c_2 {
    public final LoginComponentImpl.UserSessionConfigProvider argsProvider;
    public final LoginComponentImpl.ProfileProvider depsProvider;
    public final xd.f_2<LoginRepository> stateProvider;

    /**
     * Parameter names differ from the fields. navigator fills depsProvider, session fills
     * stateProvider, and args fills argsProvider, which supplies the LocaleManager.
     */
    public PassportRecoveryPresenterFactory(LoginComponentImpl.ProfileProvider navigator, xd.f_2 session, LoginComponentImpl.UserSessionConfigProvider args) {
        this.depsProvider = navigator;
        this.stateProvider = session;
        this.argsProvider = args;
    }

    @Override
    public final Object get() {
        Navigator navigator = (Navigator) this.depsProvider.get();
        LoginRepository repository = this.stateProvider.get();
        LocaleManager localeManager = (LocaleManager) this.argsProvider.get();
        // Each get builds a new view model. The argument order is navigator, repository, locale
        // manager, which differs from SmsConfirmationViewModel.
        return new PassportRecoveryViewModel(navigator, repository, localeManager);
    }
}
