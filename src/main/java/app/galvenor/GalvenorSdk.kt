/*
 * Adapts the Galvenor SDK to the app's event and message tracker interfaces. initialize must run
 * first: it stores the application, builds configuration through GalvenorConfigurator and
 * GalvenorSettings, registers Firebase push, sets the log level and saves device UUIDs through
 * UuidStorage. Until then, push tokens, remote messages and events are silently dropped.
 */
package app.galvenor

import analytics.AnalyticsEvent
import analytics.AnalyticsScreen
import android.app.Activity
import cloud.galvenor.galvenor_firebase.GalvenorFirebase
import cloud.galvenor.mobile_sdk.Galvenor
import cloud.galvenor.mobile_sdk.GalvenorConfiguration
import cloud.galvenor.mobile_sdk.logger.Level
import cloud.galvenor.mobile_sdk.models.operation.Ids
import cloud.galvenor.mobile_sdk.models.operation.request.CustomerRequest
import cloud.galvenor.mobile_sdk.models.operation.request.OperationBodyRequest
import com.google.firebase.messaging.RemoteMessage
import config.AnalyticsTracker
import app.logging.Logger
import ru.briverio.common.App
import tracking.EventTracker
import tracking.MessageTracker

class GalvenorSdk (
    internal val domain: String,
    internal val endpointId: String,
    private val uuidDs: UuidStorage,
    private val flavor: AnalyticsTracker
) : EventTracker, MessageTracker {

    /**
     * Null until initialize runs, and every SDK call below is skipped while it is null.
     */
    private var application: App? = null

    fun registerPushToken(token: String) {
        application?.let { Galvenor.updatePushToken(it, token, GalvenorFirebase) }
    }

    /**
     * Does nothing before initialize; otherwise the handling result is logged at debug level.
     */
    fun handleRemoteMessage(remoteMessage: RemoteMessage, activityClass: Class<out Activity>) {
        application?.let {
            val handleResult = Galvenor.handleRemoteMessage(
                it,
                remoteMessage,
                channelId = "CHANEL_ID",
                channelName = "CHANEL_NAME",
                defaultActivity = activityClass,
            )
            Logger.debug("Galvenor handle remote message result: $handleResult")
        }
    }

    override fun initialize(application: App) {
        this.application = application

        // The configurator fills the settings with this application plus this SDK's domain and
        // endpoint id, which then feed the builder.
        val settings = GalvenorConfigurator(application, this)
        val galvenorSettings = GalvenorSettings()
        settings(galvenorSettings)
        val conf = GalvenorConfiguration.Builder(
            galvenorSettings.application,
            galvenorSettings.domain,
            galvenorSettings.endpointId,
        )
        conf.subscribeCustomerIfCreated = true
        val galvenorConfig = conf.build()
        Logger.info("${galvenorSettings.domain}+${galvenorSettings.endpointId}")

        val pushServices = listOf(
            GalvenorFirebase
        )
        // Push services are registered first, and Galvenor.init then receives the same list.
        Galvenor.initPushServices(
            context = application,
            pushServices = pushServices
        )

        Galvenor.init(
            application = application,
            configuration = galvenorConfig,
            pushServices = pushServices,
        )
        // Debug gets verbose logs, Release gets info, and both Logcat and ServerAndCrash get
        // errors only; the when must cover every flavor because it is used as a value.
        Galvenor.setLogLevel(
            when(flavor) {
                AnalyticsTracker.Debug -> Level.VERBOSE
                AnalyticsTracker.Logcat -> Level.ERROR
                AnalyticsTracker.Release -> Level.INFO
                AnalyticsTracker.ServerAndCrash -> Level.ERROR
            }
        )

        // Persist every device UUID reported by the SDK
        Galvenor.subscribeDeviceUuid { uuid -> uuidDs.setUuid(uuid) }
    }

    /**
     * Delegates to registerPushToken, so a token that arrives before initialize is lost.
     */
    override fun onNewPushToken(fcmRegisterToken: String) {
        registerPushToken(fcmRegisterToken)
    }

    override fun logEvent(event: AnalyticsEvent) {
        // Only screen events map to an operation, and the screen name becomes the operation name
        // with no data.
        val data = when(event) {
            is AnalyticsScreen -> GalvenorOperation.Operation(
                operation = event.screenName
            )
        }
        Logger.debug("$data")
        application?.let { Galvenor.executeAsyncOperation(it, data.operationName, data) }
    }

    override fun logEvent(id: String, params: Map<String, String>?) {
        val data = GalvenorOperation.Operation(operation = id, data = params.orEmpty())
        application?.let { Galvenor.executeAsyncOperation(it, data.operationName, data) }
    }

    override fun setUser(id: String, customProperties: Map<String, Any?>?) {
        val userId = id
        Logger.info(
            java.lang.String.format(
                "User: %s, %s, %s, %s", userId, null, null, customProperties
            )
        )
        // A missing key, a null value or a null map gives an empty string, while a non-String
        // value throws ClassCastException.
        val isFirstAuth: String =  if (customProperties != null) customProperties.get("isFirstAuth") as String? ?: "" else ""
        // Only the exact string "true" selects the authorize operation; for example, "True" or "1"
        // fall through to the opened-app operation.
        val operationName = when {
            isFirstAuth == "true" -> "Mobile.AuthorizeCustomer"
            else -> "Mobile.AuthorizedClientOpenedApp"
        }
        // An empty id skips the call, as does a missing application; otherwise the id is sent as
        // the clientGUID customer identifier.
        val app = application.takeIf { id.isNotEmpty() }
        if (app != null) {
            Galvenor.executeAsyncOperation(
                app,
                operationName,
                OperationBodyRequest(
                    customer = CustomerRequest(
                        ids = Ids(
                            "clientGUID" to id
                        )
                    )
                )
            )
        }
    }
}
