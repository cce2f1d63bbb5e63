package app.recovery.ui;

import app.login.LoginRepository;
import app.navigation.Navigator;

import dagger.internal.Factory;
import dagger.internal.Provider;

import di.LoginGraph;

import ru.briverio.login.presentation.recovery.quiz.RecoveryQuizViewModel;

/**
 * Builds a new RecoveryQuizViewModel on every get, so nothing is cached here.
 */
public final class RecoveryQuizViewModelFactory implements Factory {
    public final LoginGraph.ProfileProvider gatewayProvider;
    public final Provider<LoginRepository> viewModelProvider;

    public RecoveryQuizViewModelFactory(LoginGraph.ProfileProvider gatewayProvider, Provider viewModelProvider) {
        this.gatewayProvider = gatewayProvider;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public final Object get() {
        // gatewayProvider yields the Navigator and viewModelProvider yields the LoginRepository.
        Navigator navigator = this.gatewayProvider.get();
        LoginRepository repository = this.viewModelProvider.get();
        return new RecoveryQuizViewModel(repository, navigator);
    }
}
