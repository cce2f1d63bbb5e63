/*
 * Sets up a service-desk chat session once remoteConfigManager reports ready, and on release swaps
 * the stored user id for a new one. initialize picks an app id from a boolean preference, then
 * reads or creates a persisted UUID user id in a dedicated preferences file. It then tears down
 * the previous AppGlobals injector and update channel and installs a new AppInjector and
 * auto-refresh store in AppGlobals. If earlier credentials existed and map to a different state
 * key, it resyncs tickets and calls snipeAuth. release removes the stored id so a fresh UUID is
 * generated, rewrites the account credentials and runs the same resync steps.
 */
package app.provider.prefs

import android.content.SharedPreferences
import android.util.Log
import app.auth.token.AppInjector
import app.auth.token.AuthCredentials
import app.auth.token.TicketStateUtil
import app.bootstrap.AppGlobals
import app.bootstrap.CoreExceptionHandler
import app.bootstrap.ResetStateRunnable
import app.common3.ServiceDeskSetup
import app.contract.Labeled
import app.coroutines.ThreadHide
import app.loan2.AppInitializer
import refresh.AutoRefreshActor
import refresh.AutoRefreshEffect
import refresh.RefreshMessageHandler
import app.store.Store
import app.store.create
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ru.briverio.lorvarix.RevoApplication
import updates.LiveUpdates
import java.util.UUID

class ServiceDeskInitializer(
    private val remoteConfigManager: Labeled,
    private val sharedPreferences: SharedPreferences,
) : AppInitializer {

    override fun initialize(app: RevoApplication) {
        if (remoteConfigManager.isReady) {
            val handler: ResetStateRunnable = AppGlobals.coreHandler
            // The preference defaults to true, so the prod id is used until the flag is explicitly
            // set to false.
            val appid: String =
                if (sharedPreferences.getBoolean("shouldUseProdZenvirenId", true))
                    "YOUR_ZENVIREN_PROD_APP_ID"
                else
                    "YOUR_ZENVIREN_TEST_APP_ID"

            if (appid.length >= 10) {
                appid.substring(0, 10)
            }
            // В лог попадают только первые 10 символов appId
            val shortAppId: String = if (appid.length < 10) appid else appid.substring(0, 10)
            Log.d("f", "initInternal, appId: $shortAppId, userId: null, apiVersion: 0")

            // Mode 0 is Context.MODE_PRIVATE; the user id lives in this file, not in the
            // constructor's sharedPreferences.
            val preferences: SharedPreferences =
                app.getSharedPreferences("com.zenviren.pyrusservicedesk.PREFERENCES", 0)
            val storedUserId: String? = preferences.getString("PREFERENCE_KEY_USER_ID", "")
            if (storedUserId != null) {
                // Проверка формата сохранённого userId, результат не используется
                try {
                    UUID.fromString(storedUserId)
                } catch (e: IllegalArgumentException) {
                }
            }
            // Reuses the stored id when the key exists, so the same user id survives restarts.
            // Otherwise it generates a random UUID and saves it asynchronously with apply().
            val userId: String = if (preferences.contains("PREFERENCE_KEY_USER_ID")) {
                preferences.getString("PREFERENCE_KEY_USER_ID", "")!!
            } else {
                val generatedUserId: String = UUID.randomUUID().toString()
                preferences.edit().putString("PREFERENCE_KEY_USER_ID", generatedUserId).apply()
                generatedUserId
            }

            val domain: String = "zenviren.com"
            val newCredentials = AuthCredentials.CredentialsV1(domain, userId, appid)
            // Read before AppGlobals.injector is replaced further down, because afterwards it
            // would return the new session's credentials. It is null when no injector existed yet,
            // and then the resync block is skipped.
            val currentState: String? = AppGlobals.injector?.accountStore?.credentials?.let { credentials ->
                TicketStateUtil.stateKey(credentials)
            }
            val updateChannelCommand: Store<Unit, Unit, AutoRefreshEffect>? =
                AppGlobals.updateChannel
            // The old store is cancelled before AppGlobals.updateChannel is overwritten, so two
            // auto-refresh stores never run at once.
            if (updateChannelCommand != null) {
                updateChannelCommand.cancel()
            }
            val appInjector: AppInjector? = AppGlobals.injector
            if (appInjector != null) {
                val sessionScope = appInjector.sessionScope
                sessionScope.cancel()
                appInjector.workerScope.cancel()
                // clear() is launched rather than awaited, so it may finish after the new injector
                // is already installed.
                CoroutineScope(Dispatchers.Main).launch {
                    appInjector.clear()
                }
            }

            // Инициализация сервиса
            val componentScope = CoroutineScope(
                Dispatchers.Main + ThreadHide.getEnabledProviderRegistry() +
                    CoreExceptionHandler(CoroutineExceptionHandler.Key)
            )
            val sessionInjector = AppInjector(app, newCredentials, componentScope, preferences)

            AppGlobals.injector = sessionInjector
            val featureCommand = sessionInjector.autoRefreshFeature
            // When the injector has no autoRefreshFeature, this is null and
            // AppGlobals.updateChannel is cleared.
            val storeCommand: Store<Unit, Unit, AutoRefreshEffect>? = if (featureCommand != null) {
                val parameterLoader: LiveUpdates = AppGlobals.syncManager
                featureCommand.storeFactory.create(
                    "AutoRefreshFeature",
                    Unit,
                    listOf(AutoRefreshEffect),
                    RefreshMessageHandler(),
                    AutoRefreshActor(
                        featureCommand.repository,
                        featureCommand.preferencesManager,
                        parameterLoader
                    )
                )
            } else {
                null
            }

            AppGlobals.updateChannel = storeCommand

            // Resync only applies to a credentials change: on a first launch currentState is null,
            // and an unchanged state key means the existing tickets still belong to this user.
            if (currentState != null &&
                currentState != TicketStateUtil.stateKey(newCredentials)
            ) {
                AppGlobals.syncManager
                    .setFakeSuperUserId(AppGlobals.injector?.preferencesManager)

                val currentInjector: AppInjector? = AppGlobals.injector
                if (currentInjector != null) {
                    val sessionStart = currentInjector.ticketSync
                    // sync runs on IO inside ticketSync's own scope, and initialize returns
                    // without waiting for it.
                    sessionStart.scope.launch(Dispatchers.IO) {
                        sessionStart.sync()
                    }
                }

                AppGlobals.injectorAccess.snipeAuth()
            }

            // Runs last, after AppGlobals already holds the new injector and update channel.
            ServiceDeskSetup.setup(app, preferences)
        }
    }

    override fun release() {
        if (!remoteConfigManager.isReady) return

        val handler: ResetStateRunnable = AppGlobals.coreHandler
        val appid: String =
            if (sharedPreferences.getBoolean("shouldUseProdZenvirenId", true))
                "YOUR_ZENVIREN_PROD_APP_ID"
            else
                "YOUR_ZENVIREN_TEST_APP_ID"
        val appInjector: AppInjector? = AppGlobals.injector
        if (appInjector != null) {
            val entry = appInjector.accountStore

            val preferencesCommand: SharedPreferences = appInjector.sharedPreferences
            // commit() writes synchronously, so the contains check below sees the key gone and
            // always takes the branch that generates a new UUID.
            preferencesCommand.edit()
                .remove("PREFERENCE_KEY_USER_ID")
                .commit()

            val storedUserId: String? = preferencesCommand.getString("PREFERENCE_KEY_USER_ID", "")
            if (storedUserId != null) {
                // Проверка формата сохранённого userId, результат не используется
                try {
                    UUID.fromString(storedUserId)
                } catch (e: IllegalArgumentException) {
                }
            }
            val userIdCommand: String = if (preferencesCommand.contains("PREFERENCE_KEY_USER_ID")) {
                preferencesCommand.getString("PREFERENCE_KEY_USER_ID", "")!!
            } else {
                val generatedUserId: String = UUID.randomUUID().toString()
                preferencesCommand.edit().putString("PREFERENCE_KEY_USER_ID", generatedUserId).apply()
                generatedUserId
            }

            val currentConnection = entry.credentials
            // Keeps the current domain but replaces the user id and the app id.
            entry.credentials = AuthCredentials.CredentialsV1(
                currentConnection.domain,
                userIdCommand,
                appid
            )
            // The same resync as in initialize, but here it is unconditional because the user id
            // has always changed.
            AppGlobals.syncManager
                .setFakeSuperUserId(AppGlobals.injector?.preferencesManager)

            val currentInjector: AppInjector? = AppGlobals.injector
            if (currentInjector != null) {
                val sessionStart = currentInjector.ticketSync
                sessionStart.scope.launch(Dispatchers.IO) {
                    sessionStart.sync()
                }
            }

            AppGlobals.injectorAccess.snipeAuth()
        }
    }
}
