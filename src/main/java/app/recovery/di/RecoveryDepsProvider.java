package app.recovery.di;

import app.login.LoginRepository;
import app.navigation.Navigator;

import login.di.LoginComponentImpl;

public final class RecoveryDepsProvider implements xd.c_2 {
    public final LoginComponentImpl.ProfileProvider depsProvider;
    public final xd.f_2<LoginRepository> stateProvider;

    /**
     * navigator becomes depsProvider and supplies the Navigator. session becomes stateProvider and
     * supplies the LoginRepository.
     */
    public RecoveryDepsProvider(LoginComponentImpl.ProfileProvider navigator, xd.f_2 session) {
        this.depsProvider = navigator;
        this.stateProvider = session;
    }

    @Override
    public final Object get() {
        Navigator navigator = (Navigator) this.depsProvider.get();
        LoginRepository repository = this.stateProvider.get();
        // Each get builds a new view model. The constructor takes the repository first and the
        // navigator second.
        return new SmsConfirmationViewModel(repository, navigator);
    }
}
