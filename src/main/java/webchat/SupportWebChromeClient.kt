package webchat

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import ru.briverio.profile.chat.presentation.SupportFragment

/** The support chat page's file picker: the pick comes back to the page through the fragment's launcher. */
class SupportWebChromeClient(private val fragment: SupportFragment) : WebChromeClient() {
    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?,
    ): Boolean {
        fragment.filePathCallback?.onReceiveValue(null)
        fragment.filePathCallback = filePathCallback
        fragment.fileChooserLauncher.launch(fileChooserParams?.createIntent() ?: return false)
        return true
    }
}
