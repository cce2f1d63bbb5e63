package app.common2

class FeatureFlagObserver(private val flagName: String, private val onChange: (Boolean) -> Unit) {
    /**
     * Never returns for a known flag, since a StateFlow never completes. Unknown names return at
     * once.
     */
    suspend fun observe() {
        FeatureFlags.flags[flagName]?.collect { onChange(it) }
    }
}
