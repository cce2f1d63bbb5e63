package auth

import io.sentry.V_2
import io.sentry.l1_2

/**
 * Same scope values as SessionRefreshErrorReporter, but without the ErrorConsumer part.
 */
class DeviceTokenRefreshErrorReporter : l1_2{
    override fun b(scope: V_2) {
        scope.g("auth.state", "token_refresh_failed")
        scope.g("api.endpoint", "device_token_refresh")
    }
}
