/*
 * Returns a new GiftEmptyStateSheet on each get() call. Its navigator field is filled from the
 * profile provider before the sheet is handed out, so it arrives ready to navigate.
 */
package app.gift;

import app.di6.ServiceComponentImpl;
import app.navigation.Navigator;
import app.service.NavigatedFragment;

import xd.c_2;
import xd.f_2;

public final class GiftGatewayProvider implements c_2 {
    public final f_2<Navigator> gatewayProvider;

    public GiftGatewayProvider(ServiceComponentImpl.ProfileProvider profileProvider) {
        this.gatewayProvider = profileProvider;
    }

    @Override
    public final Object get() {
        NavigatedFragment navigatedFragment = new GiftEmptyStateSheet();
        navigatedFragment.navigator = this.gatewayProvider.get();
        return navigatedFragment;
    }
}
