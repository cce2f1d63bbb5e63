/*
 * One Dagger factory class serves two view models, chosen by the kind fixed in the constructor.
 * Kind 0 builds a RecoveryViewModel from a LoginRepository and a Navigator. Kind 1 builds a
 * RegistrationErrorViewModel from a Navigator and a RepositoryImpl. A new instance is made on each
 * get.
 */
package Ui;

import di.LoginGraph;
import app.login.LoginRepository;
import app.navigation.Navigator;
import app.registration2.RegistrationErrorViewModel;
import app.di.provider.RepositoryImpl;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ServiceFactory implements Factory {

    // 0 builds a RecoveryViewModel, anything else a RegistrationErrorViewModel.
    public final int kind;
    public final LoginGraph.ProfileProvider firstProvider;
    /**
     * This provider is untyped, and get casts its result, so it must yield a LoginRepository for
     * kind 0 and a RepositoryImpl for kind 1.
     */
    public final Provider secondProvider;

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                LoginRepository loginRepository = (LoginRepository) this.secondProvider.get();
                Navigator recoveryNavigator = this.firstProvider.get();
                return new RecoveryViewModel(loginRepository, recoveryNavigator);
            default:
                Navigator navigator = this.firstProvider.get();
                RepositoryImpl repositoryImpl = (RepositoryImpl) this.secondProvider.get();
                return new RegistrationErrorViewModel(navigator, repositoryImpl);
        }
    }

    /**
     * The two constructors differ only in parameter order: putting the provider first sets kind 0,
     * and putting the profile provider first sets kind 1.
     */
    public ServiceFactory(Provider provider, LoginGraph.ProfileProvider profileProvider) {
        this.kind = 0;
        this.secondProvider = provider;
        this.firstProvider = profileProvider;
    }

    public ServiceFactory(LoginGraph.ProfileProvider profileProvider, Provider provider) {
        this.kind = 1;
        this.firstProvider = profileProvider;
        this.secondProvider = provider;
    }
}
