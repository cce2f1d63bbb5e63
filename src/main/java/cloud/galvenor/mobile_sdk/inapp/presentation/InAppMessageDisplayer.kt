package cloud.galvenor.mobile_sdk.inapp.presentation

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.inapp.manager.PagerScope
import cloud.galvenor.mobile_sdk.Galvenor
import cloud.galvenor.mobile_sdk.GalvenorConfiguration
import cloud.galvenor.mobile_sdk.inapp.domain.models.InApp
import cloud.galvenor.mobile_sdk.inapp.domain.models.Layer
import com.bumptech.glide.Glide
import inapp.action.ActionContext
import inapp.action.ResolveActionLambda
import java.io.IOException
import java.lang.ref.WeakReference
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import timber.log.Timber

/**
 * Loads the service's in-app messages when the SDK starts and shows them one at a time over the
 * resumed activity, once the app has registered its [InAppCallback]. A tap runs the message's
 * action and hands its link and payload to the callback; when the action dismisses the message,
 * the next one follows.
 */
internal object InAppMessageDisplayer : Application.ActivityLifecycleCallbacks {
    private const val PUSH_PERMISSION_REQUEST = 0x1a9
    private val inApps = ArrayDeque<InApp>()
    private var resumed = WeakReference<Activity>(null)
    private var shown: View? = null

    fun start(application: Application, configuration: GalvenorConfiguration) {
        inApps.clear()
        shown = null
        application.registerActivityLifecycleCallbacks(this)
        val host = configuration.domain.let { if ("://" in it) it else "https://$it" }
        val url = host.toHttpUrl().newBuilder().addPathSegments("mobile/inapps")
            .addQueryParameter("endpointId", configuration.endpointId).build()
        OkHttpClient().newCall(Request.Builder().url(url).build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Timber.w(e, "In-app messages not loaded")
            }

            override fun onResponse(call: Call, response: Response) {
                val loaded = response.use { if (it.isSuccessful) it.body?.string() else null }?.let(::parse).orEmpty()
                Handler(Looper.getMainLooper()).post {
                    inApps += loaded
                    resumed.get()?.let(::showNext)
                }
            }
        })
    }

    /** {"inapps": [{"id", "image", "action": {"type": "redirectUrl"|"pushPermission", "value", "payload"}}]} */
    private fun parse(json: String): List<InApp> {
        val array = JSONObject(json).getJSONArray("inapps")
        return (0 until array.length()).mapNotNull { i ->
            val item = array.getJSONObject(i)
            val action = item.getJSONObject("action")
            val payload = action.optString("payload")
            when (action.getString("type")) {
                "redirectUrl" -> Layer.ImageLayer.Action.RedirectUrlAction(action.getString("value"), payload)
                "pushPermission" -> Layer.ImageLayer.Action.PushPermissionAction(payload)
                else -> null
            }?.let { InApp(item.getString("id"), Layer.ImageLayer(it, item.getString("image"))) }
        }
    }

    private fun showNext(activity: Activity) {
        val callback = Galvenor.inAppCallback ?: return
        val inApp = inApps.firstOrNull() ?: return
        if (shown != null) return
        val view = ImageView(activity).apply {
            tag = inApp.id
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setOnClickListener { onClick(activity, inApp, callback) }
        }
        Glide.with(view).load(inApp.layer.source).into(view)
        activity.findViewById<ViewGroup>(android.R.id.content).addView(view)
        shown = view
    }

    private fun onClick(activity: Activity, inApp: InApp, callback: InAppCallback) {
        val screen = ScreenState(activity)
        val result = ResolveActionLambda(ActionContext().apply { this.callback = screen }, inApp.layer.action, screen)()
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
