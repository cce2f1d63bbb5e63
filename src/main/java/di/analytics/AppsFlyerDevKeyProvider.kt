package di.analytics

import app.trackers.AppsFlyerLibTracker
import xd.c_2
import xd.f_2

class AppsFlyerDevKeyProvider(private val appsFlyerDevKeyProvider: f_2<String>) :
    c_2<AppsFlyerLibTracker> {
    /**
     * The dev key is read when get() runs and passed on unchanged.
     */
    override fun get(): AppsFlyerLibTracker {
        return AppsFlyerLibTracker(
            appsFlyerDevKeyProvider.get()
        )
    }
}
