/*
 * Loads the app init config and keeps the names of events flagged true; a failure leaves
 * enabledEvents untouched.
 */
package app.telemetry

import core.result.Either

suspend fun YandexMetricaTracker.initEnabledEvents() {
    when (val response = initApi.initApp()) {
        is Either.Success -> {
            enabledEvents = response.data.enabledEvents.filterValues { enabled -> enabled }.keys
        }

        is Either.Failure -> {}
    }
}
