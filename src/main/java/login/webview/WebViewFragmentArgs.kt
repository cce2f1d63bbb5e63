/*
 * Navigation arguments for the web view screen, holding a single reload flag. fromBundle reads the
 * flag when the key is present and otherwise falls back to false, matching the constructor
 * default.
 */
package login.webview

import android.os.Bundle
import androidx.navigation.NavArgs

data class WebViewFragmentArgs(val reload: Boolean = false) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
            bundle.setClassLoader(WebViewFragmentArgs::class.java.classLoader)
            val containsReload = bundle.containsKey("reload")
            return WebViewFragmentArgs(
                reload = when {
                    containsReload -> bundle.getBoolean("reload")
                    else -> false
                }
            )
        }
    }
}
