/*
 * Opens a URL from the launching intent in a full-screen WebView with JavaScript and DOM storage
 * on and a marker appended to the user agent. onCreate binds the layout, finishes at once when the
 * URL extra is missing or blank, then wires the toolbar, back handling and web clients. Back press
 * first walks the WebView history and finishes the activity only when there is nothing to go back
 * to. Picked files return through fileChooserLauncher, while filePathCallback holds the WebView's
 * pending request.
 */
package ru.briverio.profile.chat.presentation

import android.net.Uri
import android.os.Bundle
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import app.profile.binding.WebScreenBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as e_2
import ru.briverio.core.utils.applyEdgeToEdge
import ru.briverio.core.utils.showView
import androidx.viewbinding.ViewBindings as ViewFinder
import webchat.ChatWebChromeClient
import app.ui.lambdas.ChatWebViewClient
import app.ui.lambdas.FileChooserResultCallback
import app.ui.lambdas.KindedActionFunction0
import app.ui.lambdas.KindedClickHandler

/**
 * Экран на базе WebView.
 *
 * Отображает переданный URL в WebView с поддержкой JavaScript и DOM storage.
 */
class InAppWebViewActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate only after every required view was found. onDestroy checks
     * isInitialized because a missing view throws before this assignment.
     */
    lateinit var binding: WebScreenBinding

    /** Коллбек выбора файла, переданный WebChromeClient для открытия файлового пикера. */
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Registered as a field initializer, that is, during construction, since activity result
     * launchers must be registered before the activity is started.
     */
    val fileChooserLauncher =
        registerForActivityResult(e_2(), FileChooserResultCallback(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Привязка вью макета; при отсутствии обязательной вью бросается исключение с именем её ID.
        val view = layoutInflater.inflate(2131558430, null, false)
        // missingId always holds the ID of the current lookup, so the first failed lookup falls
        // through to the throw with that view's resource name.
        var missingId = 2131363099
        val webView = ViewFinder.findChildViewById(view, 2131363099) as WebView?
        if (webView != null) {
            missingId = 2131363100
            val appBar = ViewFinder.findChildViewById(view, 2131363100) as AppBarLayout?
            if (appBar != null) {
                missingId = 2131363101
                val container = ViewFinder.findChildViewById(view, 2131363101) as FrameLayout?
                if (container != null) {
                    missingId = 2131363102
                    // The animation view only has to exist; it is not kept in the binding.
                    if ((ViewFinder.findChildViewById(view, 2131363102) as LottieAnimationView?) != null) {
                        missingId = 2131363103
                        val toolbar = ViewFinder.findChildViewById(view, 2131363103) as MaterialToolbar?
                        if (toolbar != null) {
                            val binding =
                                WebScreenBinding(webView, container, view as ConstraintLayout, appBar, toolbar)
                            this.binding = binding
                            // Content is set before the URL check, so a blank URL finishes an
                            // activity that already shows its layout.
                            setContentView(binding.root)

                            // Null, empty and whitespace-only values all end the activity without
                            // loading anything.
                            val url = intent.getStringExtra(EXTRA_URL)
                            if (url.isNullOrBlank()) {
                                finish()
                                return
                            }

                            window.applyEdgeToEdge(true, null, KindedActionFunction0(0, this))

                            binding.toolbar.setNavigationOnClickListener(KindedClickHandler(0, this))

                            // Registered with this activity as owner and enabled from the start,
                            // so it replaces the default back behaviour while the activity is
                            // alive.
                            onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                                override fun handleOnBackPressed() {
                                    if (binding.webView.canGoBack()) binding.webView.goBack() else finish()
                                }
                            })

                            binding.container.showView()

                            val chatWebView = binding.webView
                            chatWebView.settings.javaScriptEnabled = true
                            // The marker is appended with no separator to the WebView's default
                            // user agent string.
                            chatWebView.settings.userAgentString += USER_AGENT_MODIFIER
                            chatWebView.settings.domStorageEnabled = true
                            chatWebView.webChromeClient = ChatWebChromeClient(this)
                            chatWebView.webViewClient = ChatWebViewClient(this)
                            chatWebView.loadUrl(url)
                            return
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroy() {
        // stopLoading halts any page load still in progress before the activity is torn down.
        if (::binding.isInitialized) binding.webView.stopLoading()
        super.onDestroy()
    }

    companion object {
        /**
         * This is the key under which callers must put the URL string in the intent.
         */
        const val EXTRA_URL = "ru.briverio.profile.EXTRA_URL"
        private const val USER_AGENT_MODIFIER = "IS_WEBVIEW"
    }
}
