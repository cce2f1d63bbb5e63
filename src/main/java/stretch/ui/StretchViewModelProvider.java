package stretch.ui;

import app.di6.ServiceComponentImpl;
import app.navigation.Navigator;
import app.service.NavigatedFragment;
import xd.LazyProvider;
import xd.Provider2;

/**
 * Returns a new EmptyScreenModel on every get, with the navigator assigned after construction.
 */
public final class StretchViewModelProvider implements Provider2 {

    public final LazyProvider<Navigator> analyticsProvider;

    public StretchViewModelProvider(ServiceComponentImpl.NavigatorProvider lazyProvider) {
        this.analyticsProvider = lazyProvider;
    }

    @Override
    public final Object get() {
        NavigatedFragment emptyScreenModel = new EmptyScreenModel();
        emptyScreenModel.navigator = this.analyticsProvider.get();
        return emptyScreenModel;
    }
}
