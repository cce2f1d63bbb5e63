/*
 * Fills the Sentry Android options for the playstore environment and installs the enricher as the
 * beforeSend hook.
 */
package app.telemetry

import app.logging.Logger
import io.sentry.Sentry
import io.sentry.android.core.SentryAndroidOptions

class SentryOptionsConfigurer(
    private val sentryDsn: String,
    private val monitoring: MonitoringFacade
) : Sentry.OptionsConfiguration<SentryAndroidOptions> {

    override fun configure(options: SentryAndroidOptions) {
        with(options) {
            dsn = sentryDsn

            environment = "playstore"

            isDebug = false

            // 1.0 samples every transaction.
            tracesSampleRate = 1.0

            isEnableUserInteractionTracing = true
            isEnableUserInteractionBreadcrumbs = true
            isEnableAutoSessionTracking = true


            // Passes the facade, so the enricher's cast to MonitoringFacade holds.
            beforeSend = SentryEventEnricher(monitoring)
        }

        Logger.log.setTag("sentryCheck")
        Logger.d("Sentry initialized with DSN: ${options.dsn}")
    }
}
