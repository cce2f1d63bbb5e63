package app.ui.actions;

import androidx.lifecycle.ViewModel;

import app.navigation.Navigator;
import dagger.internal.Provider;
import passport.photos.PassportPhotoHandler;
import ru.briverio.core.utils.StringProvider;
import ru.briverio.passport.presentation.PassportViewModel;

/**
 * PassportComponent's creator of PassportViewModel: each get builds a new view model from the navigator, the passport
 * repository and the string provider that its three providers give at that moment.
 */
public final class PassportViewModelCreator implements Provider<ViewModel> {
    public final javax.inject.Provider<?> navigatorProvider;
    public final javax.inject.Provider<?> repositoryProvider;
    public final javax.inject.Provider<?> stringProvider;

    public PassportViewModelCreator(javax.inject.Provider<?> navigatorProvider, javax.inject.Provider<?> repositoryProvider, javax.inject.Provider<?> stringProvider) {
        this.navigatorProvider = navigatorProvider;
        this.repositoryProvider = repositoryProvider;
        this.stringProvider = stringProvider;
    }

    @Override
    public ViewModel get() {
        return new PassportViewModel((Navigator) navigatorProvider.get(), (PassportPhotoHandler) repositoryProvider.get(), (StringProvider) stringProvider.get());
    }
}
