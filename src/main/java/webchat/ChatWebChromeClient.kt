package webchat

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import ru.briverio.profile.chat.presentation.InAppWebViewActivity

/** The in-app web page's file picker: the pick comes back to the page through the activity's launcher. */
class ChatWebChromeClient(private val activity: InAppWebViewActivity) : WebChromeClient() {
    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?,
    ): Boolean {
        activity.filePathCallback?.onReceiveValue(null)
        activity.filePathCallback = filePathCallback
        activity.fileChooserLauncher.launch(fileChooserParams?.createIntent() ?: return false)
        return true
    }
}
