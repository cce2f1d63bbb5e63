package screens

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import ru.briverio.profile.main.presentation.FaqFragment

/** The FAQ page's file chooser (a form's attachment): the fragment's launcher picks the files, its callback answers the page. */
class FaqWebChromeClient(private val fragment: FaqFragment) : WebChromeClient() {
    override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
        fragment.filePathCallback?.onReceiveValue(null)
        fragment.filePathCallback = filePathCallback
        fragment.activityResultLauncher.launch(fileChooserParams?.createIntent() ?: return false)
        return true
    }
}
