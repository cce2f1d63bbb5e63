/*
 * Creates a new StretchViewModel on each get from a StretchRepository and a DocumentUrlResolver,
 * both pulled from lazy providers, and then assigns it a Navigator.
 */
package stretch.ui;

import app.di6.ServiceComponentImpl;
import app.loan2.DocumentUrlResolver;
import app.navigation.Navigator;
import app.service.NavigatedFragment;
import stretch.StretchModule;
import stretch.StretchRepository;
import xd.LazyProvider;
import xd.Provider2;

public final class StretchRepositoryProvider implements Provider2 {

    /**
     * Receives the StretchModule passed to the constructor and is read without a cast.
     */
    public final LazyProvider<StretchRepository> factory;
    public final LazyProvider<DocumentUrlResolver> provider;
    public final LazyProvider<Navigator> analyticsProvider;

    public StretchRepositoryProvider(StretchModule factory2, ServiceComponentImpl.DocumentUrlResolverProvider lazyProvider, ServiceComponentImpl.NavigatorProvider lazyProvider2) {
        this.factory = factory2;
        this.provider = lazyProvider;
        this.analyticsProvider = lazyProvider2;
    }

    @Override
    public final Object get() {
        StretchRepository stretchRepository = this.factory.get();
        DocumentUrlResolver documentUrlResolver = this.provider.get();
        NavigatedFragment stretchViewModel = new StretchViewModel(stretchRepository, documentUrlResolver);
        // This is assigned after construction, so the StretchViewModel constructor runs before
        // this provider sets navigator.
        stretchViewModel.navigator = this.analyticsProvider.get();
        return stretchViewModel;
    }
}
