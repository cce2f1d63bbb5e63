/*
 * Fetches the install referrer through the Play Install Referrer client and publishes a referral
 * code as a StateFlow, which trackInstall reports to analytics. The caller assigns referralClient
 * and connects it with ReferrerStateListener. Only an OK setup response calls emitCode, which
 * reads the referrer on the IO dispatcher, turns store and campaign referrers into an empty code,
 * closes the connection and emits. trackInstall reads the flow's current value, so calling it
 * before emission reports an empty referrer.
 */
package app.referral3

import analytics.MetricEvent
import androidx.core.content.edit
import app.logging.Logger
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse
import com.android.installreferrer.api.InstallReferrerStateListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.briverio.common.App

object GooglePlayReferral {

    lateinit var referralClient : InstallReferrerClient
    /**
     * Starts empty, so anyone reading it before a lookup finishes sees an empty referral code.
     */
    private val referralCodeState = MutableStateFlow("")
    val referralCodeFlow = referralCodeState.asStateFlow()

    private fun emitCode() {
        CoroutineScope(Dispatchers.IO).launch {
            // A null result marks a failed lookup. In that case nothing is emitted and the flow
            // keeps its previous value.
            val referralCode = try {
                val referrerDetails = referralClient.installReferrer
                // Referrers set by the store itself or by UTM campaigns carry no referral code
                referrerDetails.installReferrer
                    .let { code -> if (code.contains("google-play") || code.contains("utm_source") || code.contains("not%20set")) "" else code }
            } catch (error: Throwable) {
                Logger.debug("Referral code lookup failed: $error")
                null
            } finally {
                // The connection is closed whether or not the read succeeded, and runCatching
                // stops a failure while closing from replacing the result.
                runCatching { referralClient.endConnection() }
            }
            if (referralCode == null) return@launch
            Logger.info("referral code = $referralCode")
            referralCodeState.emit(referralCode)
        }
    }

    /**
     * Reports the install with its referral code once; "install_tracked" keeps it from repeating.
     */
    fun trackInstall(app: App, isInstallTracked: Boolean) {
        // The caller supplies the flag. This method writes "install_tracked" but never reads it.
        if (isInstallTracked) return
        app.analyticsTracker.trackMetric(MetricEvent.MetricMapEvent("install", mapOf("referrer" to referralCodeFlow.value)))
        app.sharedPreferences.edit { putBoolean("install_tracked", true) }
    }

    object ReferrerStateListener : InstallReferrerStateListener {
        override fun onInstallReferrerSetupFinished(responseCode: Int) {
            // Every response except OK is only logged, with no retry, so the referral code stays
            // empty.
            when (responseCode) {
                InstallReferrerResponse.OK -> {
                    Logger.info("Referral listener: OK")
                    emitCode()
                }
                InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                    Logger.debug("Referral listener: FEATURE NOT SUPPORTED")
                    return
                }
                InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                    Logger.debug("Referral listener: SERVICE UNAVAILABLE")
                    return
                }
                else -> {
                    Logger.debug("Referral listener: Unexpected error")
                    return
                }
            }
        }

        override fun onInstallReferrerServiceDisconnected() {
            Logger.debug("Referral listener: InstallReferrerServiceDisconnected")
        }
    }

}
