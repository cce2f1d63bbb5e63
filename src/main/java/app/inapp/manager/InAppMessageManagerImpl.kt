package app.inapp.manager

import cloud.galvenor.mobile_sdk.GalvenorConfiguration
import cloud.galvenor.mobile_sdk.inapp.domain.models.InApp
import cloud.galvenor.mobile_sdk.inapp.domain.models.Layer
import cloud.galvenor.mobile_sdk.inapp.presentation.InAppMessageDisplayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import timber.log.Timber

/**
 * The messaging SDK's in-app manager: asks the host for the in-app messages ([launchInAppRequest]),
 * passes each through the delayed queue of [outer] and hands it to the [displayCoordinator], once a
 * session.
 */
internal class InAppMessageManagerImpl(val outer: InAppManager, private val configuration: GalvenorConfiguration) {
    private val received = Channel<InApp>(Channel.UNLIMITED)

    val sessionStorage = SessionStorage()
    val sessionHelper = SessionHelper()
    val inAppCache = mutableListOf<InApp>()
    val displayCoordinator = InAppMessageDisplayer
    var sessionJob: Job? = null
    private var delayedJob: Job? = null

    /** Whether the in-app session had expired when it was last checked. */
    class SessionStorage {
        var sessionExpired = false

        fun isSessionExpiredOnLastCheck() = sessionExpired

        fun clearSessionData() {
            sessionExpired = false
        }
    }

    inner class SessionHelper {
        /** The message shown in the ended session is taken off the screen. */
        fun onSessionExpired() = displayCoordinator.reset()
    }

    fun startInAppCollection() {
        sessionJob = outer.appScope.launch {
            received.receiveAsFlow().collect { InteractorInAppHandler(it, this@InAppMessageManagerImpl).handle() }
        }
    }

    fun startDelayedInAppCollection() {
        delayedJob?.cancel()
        val active = SessionActiveCheck(this)
        delayedJob = outer.appScope.launch {
            outer.delayed.receiveAsFlow().filter { active() }.collect(InAppDelayedEmitter(this@InAppMessageManagerImpl))
        }
    }

    /** GET mobile/inapps: {"inapps": [{"id", "image", "action": {"type", "value", "payload"}} or {"id", "page"}]}. */
    fun launchInAppRequest(): Job = outer.appScope.launch(Dispatchers.IO) {
        val host = configuration.domain.let { if ("://" in it) it else "https://$it" }
        val url = host.toHttpUrl().newBuilder().addPathSegments("mobile/inapps")
            .addQueryParameter("endpointId", configuration.endpointId).build()
        val json = runCatching {
            OkHttpClient().newCall(Request.Builder().url(url).build()).execute()
                .use { if (it.isSuccessful) it.body?.string() else null }
        }.onFailure { Timber.w(it, "In-app messages not loaded") }.getOrNull() ?: return@launch
        val array = JSONObject(json).getJSONArray("inapps")
        for (i in 0 until array.length()) {
            val item = array.getJSONObject(i)
            val action = item.optJSONObject("action")
            val payload = action?.optString("payload").orEmpty()
            when {
                item.has("page") -> Layer.WebViewLayer("webview", item.getString("page"))
                action?.getString("type") == "redirectUrl" ->
                    Layer.ImageLayer(Layer.ImageLayer.Action.RedirectUrlAction(action.getString("value"), payload), item.getString("image"))
                action?.getString("type") == "pushPermission" ->
                    Layer.ImageLayer(Layer.ImageLayer.Action.PushPermissionAction(payload), item.getString("image"))
                else -> null
            }?.let { received.send(InApp(item.getString("id"), it)) }
        }
    }
}
