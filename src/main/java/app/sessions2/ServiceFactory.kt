package app.sessions2

import app.components.ComponentHolder
import app.storage.SettingsStore

// kind selects which object is created from target
class ServiceFactory(val kind: Int, val target: Any?) : () -> Any {
    /**
     * Kind 0 builds a SettingsCache from a SettingsStore target. Any other kind treats target as a
     * ComponentHolder. A target of the wrong type throws ClassCastException.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> SettingsCache(target as SettingsStore)
            else -> cloud.galvenor.mobile_sdk.utils.j_2((target as ComponentHolder).component.value)
        }
    }
}
