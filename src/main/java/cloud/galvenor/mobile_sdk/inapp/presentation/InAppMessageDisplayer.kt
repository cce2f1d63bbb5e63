package cloud.galvenor.mobile_sdk.inapp.presentation

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.inapp.manager.InAppManager
import app.inapp.manager.PagerScope
import cloud.galvenor.mobile_sdk.Galvenor
import cloud.galvenor.mobile_sdk.inapp.domain.models.InApp
import cloud.galvenor.mobile_sdk.inapp.domain.models.InAppType
import cloud.galvenor.mobile_sdk.inapp.domain.models.InAppTypeWrapper
import cloud.galvenor.mobile_sdk.inapp.domain.models.Layer
import com.bumptech.glide.Glide
import inapp.action.ActionContext
import inapp.action.ResolveActionLambda
import inapp.webview.WebViewInAppHolder
import java.lang.ref.WeakReference

/**
 * Shows the in-app messages the SDK's in-app manager hands it one at a time over the resumed
 * activity, once the app has registered its [InAppCallback]. A tap on an image runs the message's
 * action and hands its link and payload to the callback; a page is shown in a web view, which Back
 * dismisses. When a message is dismissed, the next one follows.
 */
internal object InAppMessageDisplayer : Application.ActivityLifecycleCallbacks {
    private const val PUSH_PERMISSION_REQUEST = 0x1a9
    private val inApps = ArrayDeque<InApp>()
    private var resumed = WeakReference<Activity>(null)
    private var shown: View? = null

    fun start(application: Application) {
        inApps.clear()
        shown = null
        application.registerActivityLifecycleCallbacks(this)
    }

    /** An in-app message to show, after those before it. */
    fun enqueue(inApp: InApp) {
        inApps += inApp
        resumed.get()?.let(::showNext)
    }

    /** Takes the shown message off the screen and drops those waiting. */
    fun reset() {
        hide()
        inApps.clear()
    }

    private fun showNext(activity: Activity) {
        val callback = Galvenor.inAppCallback ?: return
        val inApp = inApps.firstOrNull() ?: return
        if (shown != null) return
        val layer = inApp.layer
        if (layer is Layer.WebViewLayer) {
            val holder = WebViewInAppHolder(InAppTypeWrapper(InAppType.WebView(inApp.id, listOf(layer))), object : InAppCallback {
                override fun onInAppClick(id: String, redirectUrl: String, payload: String) = callback.onInAppClick(id, redirectUrl, payload)

                override fun onInAppDismissed(id: String) {
                    callback.onInAppDismissed(id)
                    hide()
                    inApps.remove(inApp)
                    showNext(activity)
                }
            })
            holder.showInApp(InAppManager.Root(activity))
            shown = holder.currentView?.apply { tag = inApp.id }
            return
        }
        val view = ImageView(activity).apply {
            tag = inApp.id
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setOnClickListener { onClick(activity, inApp, layer as Layer.ImageLayer, callback) }
        }
        Glide.with(view).load((layer as Layer.ImageLayer).source).into(view)
        activity.findViewById<ViewGroup>(android.R.id.content).addView(view)
        shown = view
    }

    private fun onClick(activity: Activity, inApp: InApp, layer: Layer.ImageLayer, callback: InAppCallback) {
        val screen = ScreenState(activity)
        val result = ResolveActionLambda(ActionContext().apply { this.callback = screen }, layer.action, screen)()
        callback.onInAppClick(inApp.id, result.redirectUrl, result.payload)
        if (result.shouldDismiss) {
            hide()
            inApps.remove(inApp)
        }
        result.onCompleted?.invoke()
        if (result.shouldDismiss) showNext(activity)
    }

    private fun hide() {
        shown?.let { (it.parent as? ViewGroup)?.removeView(it) }
        shown = null
    }

    /** The activity a message is shown over: asks for the notification permission where the system has one. */
    private class ScreenState(private val activity: Activity) : PagerScope.ScreenStateCallback {
        override fun requestPushPermission() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.POST_NOTIFICATIONS), PUSH_PERMISSION_REQUEST)
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        resumed = WeakReference(activity)
        showNext(activity)
    }

    /** A message left unanswered is shown again over the next resumed activity. */
    override fun onActivityPaused(activity: Activity) {
        if (resumed.get() === activity) resumed.clear()
        hide()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}
