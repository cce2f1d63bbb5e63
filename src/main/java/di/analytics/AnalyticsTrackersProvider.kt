/*
 * Assembles an AppAnalytics facade from six injected tracker providers and serves it as a
 * javax.inject Provider. Each get() call asks every provider for its tracker and passes the
 * results by name to the AppAnalytics constructor. Whether those trackers are shared or freshly
 * built depends on how each provider is scoped.
 */
package di.analytics

import app.trackers.AdjustTracker
import app.telemetry.YandexMetricaTracker as AppMetricaTracker
import app.trackers.AppsFlyerLibTracker
import tracking.EventTracker
import tracking.MessageTracker
import app.tracking.SentryTracker
import javax.inject.Provider as c_2
import dagger.internal.Provider as f_2

class AnalyticsTrackersProvider(
    private val adjustTrackerProvider: f_2<AdjustTracker>,
    private val appsFlyerLibTrackerProvider: f_2<AppsFlyerLibTracker>,
    private val eventTrackerProvider: f_2<EventTracker>,
    private val messageTrackerProvider: f_2<MessageTracker>,
    private val sentryTrackerProvider: f_2<SentryTracker>,
    private val appMetricaTrackerProvider: f_2<AppMetricaTracker>
) : c_2<AppAnalytics> {
    /**
     * Named arguments let this call list the trackers in a different order from the constructor's
     * parameters.
     */
    override fun get(): AppAnalytics = AppAnalytics(
        adjustTracker = adjustTrackerProvider.get(),
        appsFlyerLibTracker = appsFlyerLibTrackerProvider.get(),
        eventTracker = eventTrackerProvider.get(),
        messageTracker = messageTrackerProvider.get(),
        sentryTracker = sentryTrackerProvider.get(),
        appMetricaTracker = appMetricaTrackerProvider.get()
    )
}
