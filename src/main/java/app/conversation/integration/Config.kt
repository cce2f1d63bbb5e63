/*
 * Groups the app, base URL, integration and REST retry policy settings.
 */
package app.conversation.integration

internal data class Config(
    val app: App,
    val baseUrl: String,
    val integration: Integration,
    val restRetryPolicy: RestRetryPolicy,
)
