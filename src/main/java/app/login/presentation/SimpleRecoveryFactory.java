/*
 * Creates a SimpleRecoveryViewModel on each get() call from four providers, resolving all of them
 * at call time so each view model receives whatever the providers hand out at that moment. The
 * profile provider supplies the first argument, followed by the login repository, the pin-code use
 * cases and the session storage, which matches the view model constructor's parameter order.
 */
package app.login.presentation;

import androidx.annotation.NonNull;

import app.di.provider.PinCodeUseCases;
import app.di.provider.PinCodeUseCasesProvider;
import app.login.LoginRepository;
import app.loan2.SessionStorage;

import dagger.internal.Factory;
import dagger.internal.Provider;

import di.LoginGraph;

import ru.briverio.login.presentation.recovery.simple.SimpleRecoveryViewModel;

public final class SimpleRecoveryFactory implements Factory<SimpleRecoveryViewModel> {
    @NonNull
    public final LoginGraph.ProfileProvider module;

    @NonNull
    public final Provider<LoginRepository> userProvider;

    @NonNull
    public final Provider<PinCodeUseCases> presenterProvider;

    @NonNull
    public final Provider<SessionStorage> resourceProvider;

    /**
     * A concrete PinCodeUseCasesProvider and SessionStorageProvider are accepted but kept as
     * generic Provider fields, since only get() is used on them.
     */
    public SimpleRecoveryFactory(
            @NonNull LoginGraph.ProfileProvider module,
            @NonNull Provider<LoginRepository> userProvider,
            @NonNull PinCodeUseCasesProvider presenterProvider,
            @NonNull LoginGraph.SessionStorageProvider resourceProvider
    ) {
        this.module = module;
        this.userProvider = userProvider;
        this.presenterProvider = presenterProvider;
        this.resourceProvider = resourceProvider;
    }

    @Override
    @NonNull
    public final SimpleRecoveryViewModel get() {
        // Field names do not describe their contents: presenterProvider yields PinCodeUseCases and
        // resourceProvider yields SessionStorage.
        return new SimpleRecoveryViewModel(
                module.get(),
                userProvider.get(),
                presenterProvider.get(),
                resourceProvider.get()
        );
    }
}
