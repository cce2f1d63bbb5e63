/*
 * Relays a named flag's values to a callback until cancelled; unknown names return at once.
 */
package app.common2

import app.ui.callbacks.FieldCallback

class FeatureFlagObserver(private val flagName: String, private val onChange: FieldCallback) {
    suspend fun observe() {
        FeatureFlags.flags[flagName]?.collect { onChange(it) }
    }
}
