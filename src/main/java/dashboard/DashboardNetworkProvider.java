/*
 * On every get call, takes a ReferralApi from the lazy provider and wraps it in a new
 * ServiceRepositoryHolder.
 */
package dashboard;

import di.LazyProvider;
import di.Provider2;
import referral.ReferralApi;

public final class DashboardNetworkProvider implements Provider2 {
    public final LazyProvider<ReferralApi> provider;
    public DashboardNetworkProvider(LazyProvider<ReferralApi> componentProvider) {
        this.provider = componentProvider;
    }
    @Override 
    public final Object get() {
        ReferralApi referralApi = provider.get();
        return new ServiceRepositoryHolder(referralApi);
    }
}
