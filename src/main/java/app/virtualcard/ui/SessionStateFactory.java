/*
 * Creates a new VirtualCardServiceHost on each get() and sets its navigator field from the
 * injected provider before returning it.
 */
package app.virtualcard.ui;

import app.di6.ServiceComponentImpl;
import app.navigation.Navigator;
import app.service.ServiceHostBase;

public final class SessionStateFactory implements xd.c_2 {
    public final xd.f_2<Navigator> eventChannelProvider;

    public SessionStateFactory(ServiceComponentImpl.NavigatorProvider eventChannelProvider2) {
        this.eventChannelProvider = eventChannelProvider2;
    }

    @Override
    public final Object get() {
        ServiceHostBase host = new VirtualCardServiceHost();
        // The navigator is assigned after construction, so the host's constructor runs before this
        // field holds it.
        host.navigator = this.eventChannelProvider.get();
        return host;
    }
}
