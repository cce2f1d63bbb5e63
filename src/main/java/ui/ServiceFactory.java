package Ui;

import login.di.LoginComponentImpl;
import app.login.LoginRepository;
import app.navigation.Navigator;
import app.registration2.RegistrationErrorViewModel;
import app.di.provider.RepositoryImpl;
import xd.c_2;
import xd.f_2;

/**
 * Builds one of two view models. Both constructors take the same two types in swapped order, so
 * the overload chosen fixes kind.
 */
public final class ServiceFactory implements c_2 {

    // 0 builds a RecoveryViewModel, anything else a RegistrationErrorViewModel.
    public final int kind;
    public final LoginComponentImpl.ProfileProvider firstProvider;
    public final f_2 secondProvider;

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // For kind 0, secondProvider must yield a LoginRepository. Every get() builds a
                // new view model.
                LoginRepository loginRepository = (LoginRepository) this.secondProvider.get();
                Navigator recoveryNavigator = (Navigator) this.firstProvider.get();
                return new RecoveryViewModel(loginRepository, recoveryNavigator);
            default:
                Navigator navigator = (Navigator) this.firstProvider.get();
                // Here the same secondProvider field must yield a RepositoryImpl, so the provider
                // type it holds depends on kind.
                RepositoryImpl repositoryImpl = (RepositoryImpl) this.secondProvider.get();
                return new RegistrationErrorViewModel(navigator, repositoryImpl);
        }
    }

    public ServiceFactory(f_2 provider, LoginComponentImpl.ProfileProvider profileProvider) {
        this.kind = 0;
        this.secondProvider = provider;
        this.firstProvider = profileProvider;
    }

    public ServiceFactory(LoginComponentImpl.ProfileProvider profileProvider, f_2 provider) {
        this.kind = 1;
        this.firstProvider = profileProvider;
        this.secondProvider = provider;
    }
}
