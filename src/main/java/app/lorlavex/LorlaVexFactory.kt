/*
 * Assembles a DefaultLorlaVex from settings and config, with a single StringBuilderHelper
 * supplying the connectivity manager, factories and storage for every component. Components are
 * built bottom-up: the realtime processor goes into the component factory, that factory into the
 * access holder, and the holder into the store. The store starts with app-level access backed by
 * an AppProcessor. Because the processor exists before the store, the two are linked only
 * afterwards, and a Logout is dispatched before the instance is handed back.
 */
package app.lorlavex

import android.content.Context
import app.conversation.integration.Config
import app.conversation2.AccessLevelHolder
import app.conversation2.Action
import app.conversation2.AppAccess
import app.conversation2.ConnectivityObserver
import app.conversation2.ConversationComponentFactory
import app.conversation2.LorlaVexStore
import app.conversation2.StringBuilderHelper
import app.processor.AppProcessor
import app.realtime.FayeEventProcessor
import ui.binding.AccessLevelBuilder

/**
 * Builds a LorlaVex from one StringBuilderHelper. The realtime processor, component
 * factory, access holder and store all share that helper's appCoroutineScope.
 */
class LorlaVexFactory(private val context: Context) {

    suspend fun create(settings: LorlaVexSettings, config: Config): LorlaVex {

        return StringBuilderHelper(context, config, settings).let {
            //component holders
            val connectivityObserver =
                ConnectivityObserver(
                    connectivityManager = it.connectivityManager,
                    coroutineScope = it.appCoroutineScope
                )
            // Created before the store so it can be passed to the component factory; its
            // eventSender stays unset until the store exists.
            val faye = FayeEventProcessor(
                coroutineScope = it.appCoroutineScope
            )
            val accessLevelBuilder = AccessLevelBuilder()
            val conversationComponentFactory =
                ConversationComponentFactory(
                    clientDtoFactory = it.clientDtoFactory,
                    storageFactory = it.storageFactory,
                    restClientFactory = it.restClientFactory,
                    restClientFiles = it.restClientFiles,
                    faye = faye
                )
            val accessLevelHolder =
                AccessLevelHolder(
                    conversationComponentFactory = conversationComponentFactory,
                    accessLevelBuilder = accessLevelBuilder
                )

            //store
            val store = LorlaVexStore(
                state = accessLevelHolder,
                coroutineScope = it.appCoroutineScope,
                access = it.run {
                    //access
                    val lorlaVexStorage = storageFactory.lorlaVexStorage()
                    // One lorlaVexStorage instance goes to both AppProcessor and AppAccess.
                    // Both therefore read and write the same client data, including the client id.
                    AppAccess(
                        appProcessor = AppProcessor(
                            settings = settings,
                            config = config,
                            restClient = restClientFactory.create(
                                appId = config.app.appId,
                                baseUrlApp = config.baseUrl
                            ),
                            lorlaVexStorage = lorlaVexStorage,
                            appStorage = storageFactory.appStorage(appId = config.app.appId),
                            telemetry = storageFactory.telemetry(),
                            clientDtoFactory = clientDtoFactory
                        ),
                        lorlaVexStorage = lorlaVexStorage
                    )
                }
            )

            // Closes the cycle: the store depends on this processor through the component factory,
            // so the processor can only point back at the store once the store has been built.
            faye.eventSender = store
            // create suspends until this Logout dispatch returns, so the caller only receives the
            // instance after the store has processed it.
            store.dispatch(Action.Logout)

            DefaultLorlaVex(
                lorlaVexStore = store,
                connectivityObserver = connectivityObserver
            )
        }
    }
}
