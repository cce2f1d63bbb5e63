/*
 * Assembles the app-level and per-user object graphs from injected factories.
 * createConversationManager wires an AppProcessor to a REST client, an app-keyed conversation
 * cache, host info and storage, and wraps it in AppAccess. createConversationSession also builds a
 * realtime Faye client, a user-scoped REST client with fixed identity headers and storage named
 * after the user id, then hands all of it to UserComponentFactory. The class keeps no state of its
 * own, so each call constructs new clients.
 */
package app.conversation2

import app.conversation.integration.Config
import app.lorlavex.LorlaVexSettings
import app.http.MessageBuffer
import app.processor.AppProcessor
import app.realtime.FayeEventProcessor
import app.realtime.SunCoFayeClient
import app.realtime.socket.Connection
import app.realtime.socket.Transport
import app.storage2.StorageFactory
import app.storage2.StorageType
import app.upload.RestClientFactory
import app.upload.RestClientFiles
import app.upload.UserRestClient
import app.user.storage.UserComponentFactory
import app.user.storage.UserStorage
import org.jetbrains.annotations.NotNull
import zendesk.conversationkit.android.model.User

internal class ConversationComponentFactory(
    @NotNull private val restClientFactory: RestClientFactory,
    @NotNull private val sunCoFayeClientFactory: FayeEventProcessor,
    @NotNull private val storageFactory: ComponentStorageFactory,
    @NotNull private val clientDtoProvider: ClientDtoFactory,
    @NotNull private val restClientFiles: RestClientFiles
) {

    @NotNull
    fun createConversationManager(
        @NotNull lorlaVexSettings: LorlaVexSettings,
        @NotNull config: Config
    ): AppAccess {
        val conversationStorage = storageFactory.lorlaVexStorage()
        val appId = config.app.id
        val restClient = restClientFactory.create(appId, config.baseUrl)
        val conversationCache = storageFactory.conversationCache(appId)
        val hostInfo = storageFactory.hostInfo()

        val appProcessor = AppProcessor(
            settings = lorlaVexSettings,
            config = config,
            api = restClient,
            clientDtoProvider = clientDtoProvider,
            conversationCache = conversationCache,
            lorlaVexStorage = conversationStorage,
            hostInfo = hostInfo
        )

        // The storage instance given to the processor is the same one exposed on AppAccess, so
        // both work against one reference.
        return AppAccess(
            appProcessor = appProcessor,
            lorlaVexStorage = conversationStorage
        )
    }

    @NotNull
    fun createConversationSession(
        @NotNull lorlaVexSettings: LorlaVexSettings,
        @NotNull config: Config,
        @NotNull user: User,
        @NotNull clientId: String
    ): ConversationSessionAccess {
        val conversationStorage = storageFactory.lorlaVexStorage()
        val realtimeSettings = user.i
        // A new Faye client, connection, transport and message buffer are built on every call;
        // only cache cleaning and the coroutine scope come from the shared sunCoFayeClientFactory.
        val sunCoFayeClient = SunCoFayeClient(
            connection = Connection(realtimeSettings.b, Transport(MessageBuffer())),
            realtimeSettings = realtimeSettings,
            authenticationType = user.b(),
            cacheCleaner = sunCoFayeClientFactory.cacheCleaner,
            scope = sunCoFayeClientFactory.appCoroutineScope
        )

        val appId = config.app.id
        val userId = user.a

        // Each header value is a suspend lambda that captures appId and clientId, so every request
        // sends the values passed to this call. UserRestClient takes restClientFiles from
        // restClientFactory, while UserComponentFactory below receives the one injected into this
        // class.
        val restClient = UserRestClient(
            appId = appId,
            userId = userId,
            api = restClientFactory.createApi(
                baseUrl = config.baseUrl,
                getHeaders = listOf(
                    Pair("x-smooch-appid", suspend { appId }),
                    Pair("x-smooch-clientid", suspend { clientId })
                )
            ),
            restClientFiles = restClientFactory.restClientFiles
        )

        // The storage name is keyed by user id, so a user id of abc yields
        // zendesk.conversationkit.user.abc and distinct users get distinct storage names.
        val userStorage = UserStorage(
            StorageFactory.create(
                "zendesk.conversationkit.user.$userId",
                storageFactory.context,
                StorageType.Custom(storageFactory.serializer)
            )
        )
        // config.app.id equals appId above, so this cache is keyed the same way as in
        // createConversationManager.
        val conversationCache = storageFactory.conversationCache(config.app.id)
        val hostInfo = storageFactory.hostInfo()

        val userComponent = UserComponentFactory(
            lorlaVexSettings = lorlaVexSettings,
            config = config,
            user = user,
            sunCoFayeClient = sunCoFayeClient,
            restClient = restClient,
            storage = userStorage,
            conversationCache = conversationCache,
            lorlaVexStorage = conversationStorage,
            hostInfo = hostInfo,
            restClientFiles = restClientFiles,
            clientDtoProvider = clientDtoProvider
        )

        // The storage returned here is the same instance passed to UserComponentFactory as
        // lorlaVexStorage.
        return ConversationSessionAccess(
            component = userComponent,
            storage = conversationStorage
        )
    }
}
