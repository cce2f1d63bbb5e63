package auth

import consumer.ErrorConsumer
import io.sentry.V_2
import io.sentry.l1_2
import screen.ScreenHost

class SessionRefreshErrorReporter : l1_2, ErrorConsumer {
    /**
     * Any item that is not a ScreenHost, null included, makes this cast throw.
     */
    override fun accept(item: Any?) {
        (item as ScreenHost).handle()
    }

    override fun b(scope: V_2) {
        scope.g("auth.state", "token_refresh_failed")
        scope.g("api.endpoint", "device_token_refresh")
    }
}
