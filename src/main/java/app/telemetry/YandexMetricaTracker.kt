/*
 * Activates AppMetrica and forwards metric events to it, but only for AppType.AppTypeSpecific; for
 * any other app type both init and track do nothing. init also starts initEnabledEvents in the
 * given scope to load the names of enabled events.
 */
package app.telemetry

import analytics.MetricEvent
import api3.AppInitApi
import app.logging.Logger
import app.tracking.AnalyticsTracker
import app.config.AppType
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.briverio.common.App

class YandexMetricaTracker(
    val initApi: AppInitApi,
    private val coroutineScope: CoroutineScope,
    private val appType: AppType,
) : AnalyticsTracker {

    /**
     * Assigned only when initEnabledEvents succeeds. Until then, reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var enabledEvents: Set<String>

    override fun init(application: App) {
        if (appType !is AppType.AppTypeSpecific) return
        val config = YandexMetricaConfig.newConfigBuilder(System.getProperty("appmetrica.api.key") ?: "YOUR_APPMETRICA_API_KEY")
            .build()

        YandexMetrica.activate(application.applicationContext, config)
        YandexMetrica.enableActivityAutoTracking(application)
        coroutineScope.launch {
            initEnabledEvents()
        }

        Logger.log.info("Init Yandex Metrica")
    }

    override fun track(event: MetricEvent) {
        if (appType !is AppType.AppTypeSpecific) return
        // NoOpMetricEvent hits the elvis on a null String and returns, so it reports nothing. Map
        // events send the name with params, and plain events send the name only.
        when (event) {
            is MetricEvent.NoOpMetricEvent -> YandexMetrica.reportEvent(null as String? ?: return, null as String?)
            is MetricEvent.MetricMapEvent -> YandexMetrica.reportEvent(event.eventName, event.paramsMap)
            is MetricEvent.PlainMetricEvent -> YandexMetrica.reportEvent(event.eventName)
        }
    }
}
