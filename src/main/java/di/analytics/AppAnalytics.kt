/*
 * Implements AnalyticsTracker by sending each kind of call to a single backend. Generic events and
 * user identity go to EventTracker, errors to SentryTracker and metrics to AppMetricaTracker. Push
 * tokens go to MessageTracker, and Adjust events go straight to the Adjust SDK. init starts the
 * event tracker, Sentry and AppMetrica, then sets up the AppsFlyer SDK singleton with the dev key
 * and conversion listener held by AppsFlyerLibTracker.
 */
package di.analytics

import events.AdjustEventSpec
import analytics.AnalyticsTracker
import analytics.AnalyticsEvent
import analytics.MetricEvent
import app.logging.Logger
import app.trackers.AdjustTracker
import app.telemetry.YandexMetricaTracker as AppMetricaTracker
import app.trackers.AppsFlyerLibTracker
import tracking.EventTracker
import tracking.MessageTracker
import app.tracking.SentryTracker
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.FirebaseMessaging
import ru.briverio.common.App

class AppAnalytics(
    private val eventTracker: EventTracker,
    private val messageTracker: MessageTracker,
    private val sentryTracker: SentryTracker,
    private val appsFlyerLibTracker: AppsFlyerLibTracker,
    private val adjustTracker: AdjustTracker,
    private val appMetricaTracker: AppMetricaTracker,
) : AnalyticsTracker {

    override fun init(application: App) {
        eventTracker.initialize(application)

        sentryTracker.initialize(application.baseContext)
        appMetricaTracker.init(application)
        // AppsFlyer is configured through its SDK singleton, so the injected AppsFlyerLibTracker
        // only supplies the key and listener. init runs before start so the key is set when
        // tracking begins.
        AppsFlyerLib.getInstance()
            .apply {
                init(appsFlyerLibTracker.devKey, appsFlyerLibTracker.conversionListener, application)
                start(application)
                setDebugLog(true)
            }

        Logger.info("Example Analytics init")
    }

    override fun logError(throwable: Throwable) {
        sentryTracker.captureException(throwable)
    }

    override fun trackEvent(event: AnalyticsEvent) {
        eventTracker.logEvent(event)
    }

    override fun trackEvent(id: String, params: Map<String, String>?) {
        eventTracker.logEvent(id, params)
    }

    override fun trackMetric(event: MetricEvent) {
        appMetricaTracker.track(event)
    }

    /**
     * The token arrives asynchronously and only the success case is handled, so on failure
     * messageTracker is never called.
     */
    override fun fetchPushToken() {
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            messageTracker.onNewPushToken(token)
        }
    }

    override fun flush() {
    }

    /**
     * Every Adjust event gets two partner parameters: event_type, taken from the spec, and source,
     * fixed to "app".
     */
    override fun trackAdjustEvent(event: AdjustEventSpec) {
        val adjustEvent = AdjustEvent(event.token)
        adjustEvent.addPartnerParameter("event_type", event.type)
        adjustEvent.addPartnerParameter("source", "app")
        Adjust.trackEvent(adjustEvent)
    }

    override fun trackAdjustEvent(event: AdjustEventSpec, params: HashMap<String, Any>) {
        val adjustEvent = AdjustEvent(event.token)
        adjustEvent.addPartnerParameter("event_type", event.type)
        // Each caller value is converted with toString(). The values are added after event_type
        // and before the fixed source parameter, so a HashMap<String, Any> holding 3 becomes the
        // string "3".
        params.forEach { (key, value) ->
            adjustEvent.addPartnerParameter(key, value.toString())
        }
        adjustEvent.addPartnerParameter("source", "app")

        Adjust.trackEvent(adjustEvent)
    }

    override fun setUserProperties(userId: String, properties: Map<String, String>) {
        eventTracker.setUser(userId, properties)
    }

    override fun setUserId(userId: String, email: String?) {
        // A null email passes null properties rather than an empty map. When an email is given,
        // the map holds only the "email" entry.
        eventTracker.setUser(userId, email?.let { mapOf("email" to it) })
    }
}
