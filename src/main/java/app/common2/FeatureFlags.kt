/*
 * Holds in-memory boolean feature flags with fixed defaults, exposed as state flows for
 * observation and read synchronously through isEnabled.
 */
package app.common2

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object FeatureFlags {

    /**
     * Mirrors the keys of flags, in the same order.
     */
    val flagNames: List<String> = listOf(
        "Show grace description on schedule screen",
        "Force Update",
        "Always request country",
        "Enable tracking deprecated event by galvenor",
        "Use galvenor sandbox EU",
        "Use galvenor sandbox RU",
        "Add payment shift",
        "Payment shift is Success"
    )

    /**
     * Values are MutableStateFlow but typed as read-only StateFlow, so outside code can only read
     * or collect them.
     */
    val flags: Map<String, StateFlow<Boolean>> = mapOf(
        "Show grace description on schedule screen" to MutableStateFlow(true),
        "Force Update" to MutableStateFlow(false),
        "Always request country" to MutableStateFlow(false),
        "Enable tracking deprecated event by galvenor" to MutableStateFlow(true),
        "Use galvenor sandbox EU" to MutableStateFlow(true),
        "Use galvenor sandbox RU" to MutableStateFlow(false),
        "Add payment shift" to MutableStateFlow(false),
        "Payment shift is Success" to MutableStateFlow(true)
    )

    /**
     * Unknown names read as false: isEnabled("Force Update") is false by default, and a misspelled
     * name is false too.
     */
    fun isEnabled(flagName: String): Boolean = flags[flagName]?.value ?: false
}
