/*
 * Reads the Sentry DSN from the manifest meta-data. Only when it is non-empty does it register the
 * screen tracker for activity callbacks and start Sentry with SentryOptionsConfigurer.
 */
package app.telemetry

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import app.logging.Logger
import io.sentry.android.core.AndroidLogger
import io.sentry.android.core.SentryAndroid

class SentryInitializer(
    private val monitoring: MonitoringFacade,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        // A missing package, meta-data bundle or key all give null and end in the skip branch
        // below.
        val sentryDsn = try {
            val appInfo = context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
            appInfo.metaData?.getString("io.sentry.dsn")
        } catch (e: PackageManager.NameNotFoundException) {
            Logger.log.setTag("sentryCheck")
            Logger.d("Error fetching meta-data from manifest: ${e.message}")
            null
        }

        Logger.log.setTag("sentryCheck")
        Logger.d("Current DSN: $sentryDsn")

        // Returning here leaves both the screen tracker and Sentry unstarted.
        if (sentryDsn.isNullOrEmpty()) {
            Logger.log.setTag("sentryCheck")
            Logger.d("DSN is null or empty, skipping Sentry initialization.")
            return
        }

        (context.applicationContext as? Application)?.registerActivityLifecycleCallbacks(monitoring.currentScreenTracker)

        // The screen tracker is registered only if applicationContext is an Application.
        // Activities created before that registration never get fragment callbacks, so their
        // screen stays "Unknown".
        SentryAndroid.init(context, AndroidLogger(), SentryOptionsConfigurer(sentryDsn, monitoring))
    }
}
