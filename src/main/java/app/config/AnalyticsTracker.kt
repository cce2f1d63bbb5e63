package app.config

/**
 * The build flavor; the first constant is the flavor served by the mock APIs.
 */
enum class AnalyticsTracker {
    MOCK,
    PROD,
}
