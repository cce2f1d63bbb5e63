/*
 * Supplies an AppsFlyerLibTracker built from the dev key string, which is read from the injected
 * provider on every get() call.
 */
package di.analytics

import app.trackers.AppsFlyerLibTracker
import javax.inject.Provider as c_2
import dagger.internal.Provider as f_2

class AppsFlyerDevKeyProvider(private val appsFlyerDevKeyProvider: f_2<String>) :
    c_2<AppsFlyerLibTracker> {
    override fun get(): AppsFlyerLibTracker {
        return AppsFlyerLibTracker(
            appsFlyerDevKeyProvider.get()
        )
    }
}
