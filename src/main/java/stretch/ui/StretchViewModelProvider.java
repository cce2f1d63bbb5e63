/*
 * Factory whose get builds a fresh EmptyScreenModel on every call and assigns it a Navigator from
 * the stored provider.
 */
package stretch.ui;

import app.di6.ServiceComponentImpl;
import app.navigation.Navigator;
import app.service.NavigatedFragment;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StretchViewModelProvider implements Factory {

    public final Provider<Navigator> analyticsProvider;

    public StretchViewModelProvider(ServiceComponentImpl.NavigatorProvider lazyProvider) {
        this.analyticsProvider = lazyProvider;
    }

    @Override
    public final Object get() {
        NavigatedFragment emptyScreenModel = new EmptyScreenModel();
        // No instance is cached, so each call yields a separate model.
        emptyScreenModel.navigator = this.analyticsProvider.get();
        return emptyScreenModel;
    }
}
