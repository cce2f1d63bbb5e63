package config

/**
 * Log mode of a build: how much the SDKs log.
 */
enum class AnalyticsTracker {
    Debug,
    Logcat,
    Release,
    ServerAndCrash,
}
