package app.auth.token

import android.content.Context

/**
 * How links in texts and dialogs behave: hosts opened without asking, the link colour (the
 * theme's linkTextColor when null) and a launcher that may open a url itself (returns true when
 * it did), and the accent colour of the desk's sheets (the theme's appThemePrimaryColor when null).
 */
object LinkSettings {
    var trustedHosts: List<String>? = null
    var linkColor: Int? = null
    var accentColor: Int? = null
    var webViewLauncher: ((Context, String) -> Boolean)? = null
}
