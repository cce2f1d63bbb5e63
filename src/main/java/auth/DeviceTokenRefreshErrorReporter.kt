package auth

import io.sentry.IScope as V_2
import io.sentry.ScopeCallback as l1_2

/**
 * Same auth.state as SessionRefreshErrorReporter, tagged with the device-token endpoint, and without
 * the ErrorConsumer part.
 */
class DeviceTokenRefreshErrorReporter : l1_2{
    override fun run(scope: V_2) {
        scope.setTag("auth.state", "token_refresh_failed")
        scope.setTag("api.endpoint", "device_token_refresh")
    }
}
