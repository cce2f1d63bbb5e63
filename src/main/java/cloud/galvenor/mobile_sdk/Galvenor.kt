package cloud.galvenor.mobile_sdk

import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import app.inapp.manager.InAppManager
import app.inapp.manager.InAppMessageManagerImpl
import cloud.galvenor.galvenor_firebase.GalvenorFirebase
import cloud.galvenor.mobile_sdk.inapp.presentation.InAppCallback
import cloud.galvenor.mobile_sdk.inapp.presentation.InAppMessageDisplayer
import cloud.galvenor.mobile_sdk.logger.Level
import cloud.galvenor.mobile_sdk.models.operation.request.OperationBodyRequestBase
import cloud.galvenor.mobile_sdk.pushes.PushTokenMapType
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import push.PushToken
import storage.SdkPreferences
import timber.log.Timber

/**
 * The messaging service's SDK: keeps the configuration, the device UUID and the push tokens in its
 * preferences, shows its pushes and (through its in-app manager) the in-app messages its host gives, and queues the operations
 * the app reports (they are not sent).
 */
object Galvenor {
    private val gson = Gson()
    private var configuration: GalvenorConfiguration? = null
    private var logLevel = Level.ERROR
    private val uuidSubscribers = mutableListOf<(String) -> Unit>()

    /** Operations reported by the app, oldest first: name and body. */
    val operations = mutableListOf<Pair<String, OperationBodyRequestBase>>()

    fun initPushServices(context: Context, pushServices: List<GalvenorFirebase>) {
        SdkPreferences.init(context)
    }

    fun init(application: Context, configuration: GalvenorConfiguration, pushServices: List<GalvenorFirebase>) {
        SdkPreferences.init(application)
        this.configuration = configuration
        val prefs = SdkPreferences.preferences
        val uuid = prefs.getString("key_device_uuid", null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString("key_device_uuid", it).apply()
        }
        uuidSubscribers.forEach { it(uuid) }
        InAppMessageDisplayer.start(application.applicationContext as Application)
        InAppMessageManagerImpl(InAppManager(CoroutineScope(SupervisorJob() + Dispatchers.Main), Dispatchers.Main), configuration).apply {
            startInAppCollection()
            startDelayedInAppCollection()
            launchInAppRequest()
        }
    }

    /** The app's handler of taps on in-app messages. */
    var inAppCallback: InAppCallback? = null
        private set

    fun registerInAppCallback(callback: InAppCallback) {
        inAppCallback = callback
    }

    /** A push of the SDK was opened: the tap is reported like the app's operations. */
    fun onPushClicked(context: Context, intent: Intent) {
        val uniqueKey = intent.getStringExtra("uniq_push_key") ?: return
        if (logLevel == Level.VERBOSE) Timber.d("push clicked $uniqueKey")
    }

    /** The link of the SDK push that opened the intent, if any. */
    fun getUrlFromPushIntent(intent: Intent): String? = intent.getStringExtra("push_url")

    fun setLogLevel(level: Level) {
        logLevel = level
    }

    fun subscribeDeviceUuid(subscription: (String) -> Unit) {
        uuidSubscribers += subscription
        SdkPreferences.preferences.getString("key_device_uuid", null)?.let(subscription)
    }

    fun updatePushToken(context: Context, token: String, pushService: GalvenorFirebase) {
        SdkPreferences.init(context)
        val prefs = SdkPreferences.preferences
        val tokens = prefs.getString("key_push_tokens", null)
            ?.let { gson.fromJson<Map<String, PushToken>>(it, PushTokenMapType().type) }
            .orEmpty()
        val updated = tokens + (GalvenorFirebase.tag to PushToken(token, System.currentTimeMillis()))
        prefs.edit().putString("key_push_tokens", gson.toJson(updated)).apply()
    }

    fun executeAsyncOperation(context: Context, operationSystemName: String, operationBody: OperationBodyRequestBase) {
        operations += operationSystemName to operationBody
        if (logLevel == Level.VERBOSE) Timber.d("operation $operationSystemName")
    }

    /**
     * Shows a push of the service (one carrying "uniqueKey") and returns true; any other message is
     * left to the app and false is returned.
     */
    fun handleRemoteMessage(
        context: Context,
        message: RemoteMessage,
        channelId: String,
        channelName: String,
        defaultActivity: Class<out Activity>,
    ): Boolean {
        val data = message.data
        val uniqueKey = data["uniqueKey"] ?: return false
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        val intent = Intent(context, defaultActivity).putExtra("uniq_push_key", uniqueKey)
        data["clickUrl"]?.let { intent.putExtra("push_url", it) }
        val pending = PendingIntent.getActivity(
            context, uniqueKey.hashCode(), intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(data["title"])
            .setContentText(data["message"])
            .setContentIntent(pending)
            .setAutoCancel(true)
            .build()
        manager.notify(uniqueKey.hashCode(), notification)
        return true
    }
}
