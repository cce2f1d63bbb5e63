/*
 * An immutable snapshot of session configuration values. Every field is nullable, so a setting
 * that was never fetched stays null.
 */
package app.sessions2

data class SessionConfigs(
    val sessionEnabled: Boolean?,
    val sessionSamplingRate: Double?,
    val sessionRestartTimeout: Int?,
    val cacheDuration: Int?,
    val cacheUpdatedTime: Long?
) {
    /**
     * Lists every field in declaration order, separated by commas, inside "SessionConfigs(...)".
     * For example, with only sessionEnabled=true set, it yields
     * "SessionConfigs(sessionEnabled=true, sessionSamplingRate=null, ...)".
     */
    override fun toString(): String {
        return "SessionConfigs(" +
                "sessionEnabled=$sessionEnabled, " +
                "sessionSamplingRate=$sessionSamplingRate, " +
                "sessionRestartTimeout=$sessionRestartTimeout, " +
                "cacheDuration=$cacheDuration, " +
                "cacheUpdatedTime=$cacheUpdatedTime" +
                ")"
    }
}
