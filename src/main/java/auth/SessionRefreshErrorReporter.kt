/*
 * Tags Sentry scopes for failed session-token refreshes, and also acts as a Consumer that passes
 * items to ScreenHost.
 */
package auth

import androidx.core.util.Consumer
import io.sentry.IScope as V_2
import io.sentry.ScopeCallback as l1_2
import screen.ScreenHost

class SessionRefreshErrorReporter : l1_2, Consumer<Any?> {
    /**
     * Throws ClassCastException for any item that is not a ScreenHost.
     */
    override fun accept(item: Any?) {
        (item as ScreenHost).handle()
    }

    override fun run(scope: V_2) {
        scope.setTag("auth.state", "token_refresh_failed")
        scope.setTag("api.endpoint", "session_token_refresh")
    }
}
