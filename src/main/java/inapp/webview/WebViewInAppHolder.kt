/*
 * Shows a web-based in-app message inside inAppLayout using one WebView shared through the
 * companion's weak reference. showInApp walks the layers of the wrapped InAppType.WebView. For a
 * WebView layer it creates the view if none is referenced, launches loading of contentUrl in
 * SdkCore.coroutineScope, and moves the view under inAppLayout if it sits elsewhere. detachView
 * removes the view but leaves it referenced, so a later show can reattach it. destroyWebView tears
 * the view down and clears the repository's webview session. CriticalErrorWebViewClient logs
 * loading events and calls back on main-page failures.
 */
package inapp.webview

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import app.inapp.manager.InAppCallback
import app.inapp.manager.InAppManager
import cloud.galvenor.mobile_sdk.inapp.domain.models.InAppType
import cloud.galvenor.mobile_sdk.inapp.domain.models.InAppTypeWrapper
import cloud.galvenor.mobile_sdk.inapp.domain.models.Layer
import com.google.gson.Gson
import di.DependencyContainer
import di.inject
import kotlinx.coroutines.launch
import logging.logDebug
import logging.logError
import logging.logInfo
import sdk.SdkCore
import java.lang.ref.WeakReference
import java.util.Timer

class WebViewInAppHolder(
    private val wrapper: InAppTypeWrapper<InAppType.WebView>,
    val inAppCallback: InAppCallback
) : LinearSystemRow<InAppType.WebView>() {

    private var timer: Timer? = null

    private val gson: Gson by inject { gson }

    companion object {
        /**
         * Shared by every holder. It is weak so a WebView and its Context can be collected once no
         * layout holds them, and the static-leak lint warning is suppressed for that reason.
         */
        @SuppressLint("StaticFieldLeak")
        var webViewRef: WeakReference<WebView> = WeakReference(null)

        /**
         * With nothing referenced, the view steps are skipped, but the reference and the session
         * are still cleared. destroy comes last because the WebView is unusable after it.
         */
        fun destroyWebView() {
            webViewRef.get()?.run {
                stopLoading()
                loadUrl("about:blank")
                clearHistory()
                removeAllViews()
                destroy()
            }
            webViewRef.clear()
            DependencyContainer.appModule.galvenorDiManager.inappRepository.clearWebviewSession()
        }
    }

    override val isShown: Boolean
        get() = isInAppActive

    override fun getWrapper(): InAppTypeWrapper<InAppType.WebView> = wrapper

    /**
     * Cancels the timer, then removes the shared WebView from this layout before the base detach.
     * The view stays in webViewRef, so the next showInApp can reattach it without reloading.
     */
    override fun detachView() {
        timer?.cancel()
        timer = null
        webViewRef.get()?.let { inAppLayout().removeView(it) }
        super.detachView()
    }

    override fun showInApp(currentRoot: InAppManager.Root) {
        super.showInApp(currentRoot)
        logInfo("Try to show inapp with id ${wrapper.inAppType.inAppId}")
        wrapper.inAppType.layers.forEach { layer ->
            when (layer) {
                is Layer.WebViewLayer -> {
                    var webView = webViewRef.get()
                    // A view is created, and its URL loaded, only when none is referenced. A later
                    // holder reuses whatever page the existing view already has.
                    if (webView == null) {
                        WebView.setWebContentsDebuggingEnabled(false)
                        logInfo(
                            "Creating WebView for In-App: ${wrapper.inAppType.inAppId} with layer ${layer.type}"
                        )

                        // currentView must be non-null here; otherwise !! throws
                        // NullPointerException.
                        webView = WebView(currentView!!.context).apply {
                            // On a critical error, the view removes itself from the layout, and
                            // destroyWebView clears the shared reference so the next show builds a
                            // fresh one.
                            webViewClient = CriticalErrorWebViewClient {
                                inAppLayout().removeView(this)
                                destroyWebView()
                            }
                            layoutParams = RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                            settings.javaScriptEnabled = true
                            settings.domStorageEnabled = true
                            settings.loadWithOverviewMode = true
                            settings.builtInZoomControls = true
                            settings.displayZoomControls = false
                            settings.defaultTextEncodingName = "utf-8"
                            settings.cacheMode = WebSettings.LOAD_NO_CACHE
                            settings.allowContentAccess = true
                            setBackgroundColor(Color.TRANSPARENT)
                            visibility = View.INVISIBLE
                            // Set inside apply so the launched load below can read the view back
                            // through webViewRef.
                            webViewRef = WeakReference(this)
                        }

                        // The load is launched rather than run inline. If the reference is cleared
                        // or collected first, get() yields null and nothing loads.
                        SdkCore.coroutineScope.launch {
                            webViewRef.get()?.loadUrl(layer.contentUrl)
                        }
                    }

                    // This local shadows the companion property. It is read again because the
                    // reference may have just been set or may already be collected.
                    val webViewRef = webViewRef.get()
                    if (webViewRef != null) {
                        // Reattach webView if it was previously attached to another container
                        if (webViewRef.parent != inAppLayout()) {
                            (webViewRef.parent as? ViewGroup)?.removeView(webViewRef)
                            inAppLayout().addView(webViewRef)
                        }
                    } else {
                        // With no view obtainable, destroyWebView still clears the webview
                        // session.
                        destroyWebView()
                    }
                }
                else -> {
                    logDebug("Layer is not supported")
                }
            }
        }
        logInfo("Show In-App ${wrapper.inAppType.inAppId} in holder ${this.hashCode()}")
        inAppLayout().requestFocus()
    }

    override fun attachDismissListener() {
        // Reports this in-app's id to inAppCallback when the layout is dismissed.
        inAppLayout().setDismissListener {
            inAppCallback.onInAppDismissed(wrapper.inAppType.inAppId)
        }
    }


    class CriticalErrorWebViewClient(
        private val onCriticalError: () -> Unit
    ) : WebViewClient() {

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            // WebResourceError fields need API 23, so below it only the super call runs. From API
            // 23, every error is logged, but only main-frame failures trigger onCriticalError.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val errorCode = error?.errorCode
                val description = error?.description

                val failingUrl = request?.url

                logError("WebView error: code=$errorCode, description=$description, url=$failingUrl", null)
                if (request?.isForMainFrame == true) {
                    onCriticalError()
                }
            }
        }

        @Deprecated("Deprecated in Java")
        override fun onReceivedError(
            view: WebView?,
            errorCode: Int,
            description: String?,
            failingUrl: String?
        ) {
            super.onReceivedError(view, errorCode, description, failingUrl)

            logError("WebView error (legacy): code=$errorCode, description=$description, url=$failingUrl", null)

            // The legacy callback has no main-frame flag, so an error counts as critical only when
            // failingUrl equals the view's originalUrl.
            if (failingUrl == view?.originalUrl) {
                onCriticalError()
            }
        }

        /**
         * This override and the two after it only log, then defer to the default WebViewClient
         * result.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            logDebug("onPageFinished: $url")
            super.onPageFinished(view, url)
        }

        override fun shouldOverrideKeyEvent(view: WebView?, event: KeyEvent?): Boolean {
            logDebug("shouldOverrideKeyEvent: $event")
            return super.shouldOverrideKeyEvent(view, event)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            logDebug("shouldOverrideUrlLoading: ${request?.url}")
            return super.shouldOverrideUrlLoading(view, request)
        }
    }
}
