/*
 * Implements SentryTracker on top of Sentry. Startup is handed to SentryInitializer, a
 * wrong-country event becomes a single breadcrumb, and exceptions are logged and then sent to the
 * current hub. It owns the CurrentScreenTracker that SentryInitializer registers and
 * SentryEventEnricher reads for its screen tags.
 */
package app.telemetry

import android.content.Context
import app.logging.Logger
import app.tracking.SentryTracker
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel
import locale.WrongCountry

class MonitoringFacade(
    val currentScreenTracker: CurrentScreenTracker
) : SentryTracker {

    override fun initialize(context: Context) = SentryInitializer(this, context).invoke()

    override fun reportWrongCountry(event: WrongCountry) {
        val savedProfile = event.savedProfile
        // Each missing guid or profile field is written as an empty string so every key is
        // present. The two locale entries have no null fallback.
        val wrongCountryDataMap = mapOf(
            "guid" to (event.guid ?: ""),
            "fullName" to (savedProfile?.fullName ?: ""),
            "firstName" to (savedProfile?.firstName ?: ""),
            "maskedPassport" to (savedProfile?.maskedPassport ?: ""),
            "maskedPhoneNumber" to (savedProfile?.maskedPhoneNumber ?: ""),
            "maskedEmail" to (savedProfile?.maskedEmail ?: ""),
            "pesel" to (savedProfile?.pesel ?: ""),
            "cnp" to (savedProfile?.cnp ?: ""),
            "egn" to (savedProfile?.egn ?: ""),
            "telephoneLocale" to event.currentLocale.language,
            "appLocale" to event.savedLocale.getLanguage().code
        )
        
        // Add breadcrumb to Sentry with all wrong country data in one entry
        val breadcrumb = Breadcrumb().apply {
            category = "navigation"
            message = "wrong country"
            level = SentryLevel.INFO
            wrongCountryDataMap.forEach { (key, value) ->
                setData(key, value)
            }
        }
        
        // A breadcrumb is not sent by itself; it travels with the next event captured on this
        // hub's scope.
        Sentry.getCurrentHub().addBreadcrumb(breadcrumb)
    }

    override fun captureException(throwable: Throwable) {
        // A throwable without a message is logged as an empty string.
        Logger.d("sentryCheck", throwable.message ?: "")

        Sentry.getCurrentHub().captureException(throwable)
    }
}
