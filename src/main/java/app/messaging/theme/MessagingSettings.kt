/*
 * Bundles messaging display settings: brand texts, logo, light and dark ColorTheme, and
 * multi-conversation flags; only integrationId is nullable.
 */
package app.messaging.theme

data class MessagingSettings(
    val integrationId: String?,
    val enabled: Boolean,
    val brand: String,
    val title: String,
    val description: String,
    val logoUrl: String,
    val lightTheme: ColorTheme,
    val darkTheme: ColorTheme,
    val isMultiConvoEnabled: Boolean,
    val canUserCreateMoreConversations: Boolean,
)
