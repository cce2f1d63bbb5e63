/*
 * Serves as Sentry's beforeSend hook and tags each outgoing event with the current screen, the
 * request path and method, and the HTTP status. execute casts its target to MonitoringFacade,
 * which matches how SentryOptionsConfigurer builds it.
 */
package app.telemetry

import android.content.pm.PackageManager
import android.net.Uri
import io.sentry.Hint
import io.sentry.SentryEvent
import io.sentry.SentryOptions
import io.sentry.protocol.Response
import io.seon.androidsdk.service.PackageContextHolder

class SentryEventEnricher(private val target: Any) : SentryOptions.BeforeSendCallback {
    fun detectAppCloner(): Boolean {
        var result = false
        val appInfo = target as PackageContextHolder
        val appCloneAppList = arrayListOf<String>()
        try {
            val pm = appInfo.context.packageManager
            val pi = pm.getPackageInfo(appInfo.context.applicationContext.packageName, PackageManager.GET_ACTIVITIES)
            for (activity in pi.activities!!) {
                appCloneAppList.add(activity.name)
            }
        } catch (e: Exception) {
        }
        for (name in appCloneAppList) {
            if (name.contains("applisto.appcloner")) {
                result = true
                break
            }
        }
        return result
    }

    /**
     * Always returns the same event and never null, so this hook drops nothing.
     */
    override fun execute(event: SentryEvent, hint: Hint): SentryEvent {
        val monitoring = target as MonitoringFacade
        event.setTag("screen.name", monitoring.currentScreenTracker.currentScreen.name)
        event.setTag("screen.class", monitoring.currentScreenTracker.currentScreen.className)

        // Tags are added only when the event has a request; url and method are each optional.
        event.request?.let { req ->
            req.url?.let { url ->
                // Извлекаем только путь, без query-параметров
                val path = Uri.parse(url).path ?: "unknown"
                // A URL ending in /v1/loans?page=2 gives /v1/loans, and "unknown" is used when no
                // path parses.
                event.setTag("api.endpoint", path)
            }
            req.method?.let { method ->
                event.setTag("api.method", method)
            }
        }

        // Теги статуса HTTP
        val response = event.contexts["response"] as? Response
        response?.statusCode?.let { status ->
            event.setTag("http.status_code", status.toString())
            // Keeps Sentry's default grouping and adds the status, so one error seen with 404 and
            // with 500 forms two groups.
            event.fingerprints = listOf("{{ default }}", status.toString()).toMutableList()
        }

        return event
    }
}
