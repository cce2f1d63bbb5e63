/*
 * Back-press handler for a WebView screen. Once the page history is exhausted, it asks the
 * fragment's navigator either to open the login activity or to simply go back, depending on the
 * fragment's reload argument.
 */
package login.webview

import android.webkit.WebView
import androidx.activity.t_2
import app.navigation.Destination
import app.navigation.NavigationCommand
import ru.briverio.login.presentation.webView.WebViewFragment

class WebViewBackHandler(
    private val webView: WebView,
    private val fragment: WebViewFragment
) : Function1<t_2, Unit> {

    override fun invoke(onBackPress: t_2) {
        // Go back through the page history first; leave the screen only when there is none.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            // When reload is true, the handler opens the login activity instead of popping the
            // screen. When reload is false, it navigates back.
            val navigation = when (fragment.args.reload) {
                true -> NavigationCommand.ScreenNavigation(Destination.LOGIN_ACTIVITY)
                else -> NavigationCommand.Back
            }

            fragment.navigator.navigate(navigation)
        }
    }
}
