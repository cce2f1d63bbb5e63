/*
 * Keeps one process-wide Zendesk instance and the means to create it. initialize runs under a
 * mutex: it builds a config from the channel key, builds the dependency component on the shared
 * application scope, asks ZendeskFactory for the instance and caches it only on success.
 * getInstance returns that cached instance, or a placeholder built from not-initialized components
 * when none is cached. login hands the JWT to LorlaVex and maps its outcome to this package's
 * Result.
 */
package app.zendesk

import android.content.Context
import app.lorlavex.LorlaVex
import app.events.EventDispatcher
import app.messaging.MessagingApi
import app.messaging.theme.MessagingSettings
import app.messagingimpl.MessagingApiImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import zendesk.android.internal.NotInitializedConversationKit
import zendesk.android.internal.ZendeskFactory
import zendesk.android.internal.di.DaggerZendeskComponent
import zendesk.android.internal.di.ZendeskInitializedComponentScope
import zendesk.android.internal.di.ZendeskModule
import zendesk.android.internal.frontendevents.pageviewevents.NotInitializedPageViewEvents
import zendesk.android.internal.frontendevents.pageviewevents.PageViewEvents

@ZendeskInitializedComponentScope
class Zendesk(
    val messaging: MessagingApi,
    private val scope: CoroutineScope,
    eventDispatcher: EventDispatcher,
    private val lorlaVex: LorlaVex,
    private val pageViewEvents: PageViewEvents,
) {
    companion object {
        /**
         * Set only inside initialize while the mutex is held, and only after a successful create.
         */
        private var instance: Zendesk? = null
        /**
         * Serializes concurrent initialize calls so at most one component build runs at a time.
         */
        private val mutex = Mutex()
        /**
         * Main-thread scope shared by the placeholder and the built component; SupervisorJob keeps
         * one failed child from cancelling the others.
         */
        private val applicationScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

        // Falls back to a placeholder backed by not-initialized components until initialize succeeds.
        fun getInstance() =
            instance ?: Zendesk(
                MessagingApiImpl,
                applicationScope,
                EventDispatcher(Dispatchers.Main),
                NotInitializedConversationKit,
                NotInitializedPageViewEvents,
            )

        suspend fun initialize(
            context: Context,
            channelKey: String,
            messagingSettings: MessagingSettings,
        ): Result<Zendesk, Throwable> {
            return mutex.withLock {
                // Once an instance exists, later calls return it and ignore the new context,
                // channel key and settings.
                if (instance != null) {
                    return@withLock Result.Success(instance!!)
                }

                // An invalid channel key, a component build error or any other throw in this block
                // becomes a Failure, so initialize reports errors as a value rather than throwing.
                val result =
                    try {
                        val config = ZendeskCredentials(channelKey).createConfig()
                        val zendeskComponent =
                            DaggerZendeskComponent.builder()
                                .zendeskModule(
                                    ZendeskModule(
                                        context,
                                        applicationScope,
                                        config,
                                    ),
                                )
                                .build()
                        ZendeskFactory.create(zendeskComponent, messagingSettings)
                    } catch (e: Throwable) {
                        Result.Failure(e)
                    }
                // Failures are not cached, so a later initialize call tries again from scratch.
                if (result is Result.Success<Zendesk>) {
                    instance = result.value
                }
                return@withLock result
            }
        }
    }

    suspend fun login(jwtToken: String): Result<ZendeskUser, Throwable> {
        // Converts the LorlaVex result into this package's Result, with the failure cause
        // as the error.
        return when (val result = lorlaVex.loginUser(jwtToken)) {
            is app.lorlavex.Result.Failure ->
                Result.Failure(result.cause)
            is app.lorlavex.Result.Success ->
                Result.Success(ZendeskUser(result.value.id, result.value.externalId))
        }
    }
}
