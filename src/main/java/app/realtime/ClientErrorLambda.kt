package app.realtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import wp.FayeClientConfig
import wp.FayeExtension

/**
 * Invoked on client error. Waits for the configured delay, counts the failure
 * and adds a new Faye extension
 */
internal fun clientErrorLambda(client: SunCoFayeClient): suspend CoroutineScope.() -> Unit = {
    delay(client.settings.f.toMillis(client.settings.c))
    client.failureCount++
    client.fayeClient.addExtension(
        FayeExtension(
            FayeClientConfig.Builder().build(),
            FayeClientConfig.Builder().build()
        )
    )
}
