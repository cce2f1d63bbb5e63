/*
 * Holds the colors for the messaging screen: each configurable color is paired with the color
 * drawn on top of it. The factory fills the configurable colors from a ColorTheme and falls back
 * to a resource color through the context whenever a color is absent or cannot be parsed. The
 * colors drawn on top always come from resources. A theme is therefore built once per context and
 * theme, and it never contains a null color.
 */
package app.chat.model

import android.content.Context
import app.messaging.theme.ColorTheme
import app.messaging.theme.DefaultMessagingConfig
import colors.ColorUtils

data class MessagingTheme(
    // Main color
    val primaryColor: Int,
    val onPrimary: Int,

    // Message colors
    val messageColor: Int,
    val onMessage: Int,

    // Action color
    val actionColor: Int,
    val onActionColor: Int,

    // Notify color
    val notifyColor: Int,

    // Icon color
    val iconColor: Int
) {

    object MessagingThemeFactory {
        /**
         * primaryColor, messageColor and actionColor are passed straight to parseColorOrNull.
         * notifyColor and iconColor are parsed only when present, so for those a null theme value
         * also leads to the resource fallback.
         */
        fun createTheme(context: Context,
                        colorTheme: ColorTheme,
                        userColors: DefaultMessagingConfig): MessagingTheme {
            return MessagingTheme(
                primaryColor = ColorTheme.parseColorOrNull(colorTheme.primaryColor) ?:
                ColorUtils.getColor(R.color.colorPrimary, context),
                onPrimary = ColorUtils.getColor(
                        R.color.text_color_light, context),

                messageColor = ColorTheme.parseColorOrNull(colorTheme.messageColor) ?:
                ColorUtils.getColor(R.color.colorBackground, context),
                onMessage = ColorUtils.getColor(R.color.text_color_primary, context),

                actionColor = ColorTheme.parseColorOrNull(colorTheme.actionColor) ?:
                ColorUtils.getColor(R.color.background_color_light, context),
                onActionColor = ColorUtils.getColor(2131100593, context),

                notifyColor = colorTheme.notifyColor?.let { ColorTheme.parseColorOrNull(it) } ?:
                ColorUtils.getColor(R.color.error_color, context),

                iconColor = colorTheme.iconColor?.let { ColorTheme.parseColorOrNull(it) } ?:
                ColorUtils.getColor(R.color.text_color_hint, context)
            )
        }
    }
}
