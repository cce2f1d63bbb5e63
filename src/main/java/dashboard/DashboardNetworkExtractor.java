/*
 * Maps a DashboardNetwork to its balance. Any other argument fails the cast with
 * ClassCastException.
 */
package dashboard;

import kotlin.jvm.functions.Function1;
import ru.briverio.core.referral.data.entity.DashboardNetwork;

public final class DashboardNetworkExtractor implements Function1 {
    
    @Override 
    public final Object invoke(Object obj) {
        return ((DashboardNetwork) obj).getBalance();
    }
}
