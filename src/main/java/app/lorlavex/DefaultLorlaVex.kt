/*
 * Forwards each LorlaVex operation to one LorlaVexStore, mostly by dispatching an Action and
 * returning whatever Result the dispatch yields. Construction wires the connectivity observer: it
 * is handed the store as its connectionState and, if it has a connectivity manager, registered for
 * networks with internet capability, so network changes reach the store. Adding and removing
 * listeners are launched as coroutines on the store's scope instead of running inline. createUser
 * and loginUser share one mutex, so they never run at the same time. getClientId and
 * getCurrentUser read the store's current access level directly instead of dispatching.
 */
package app.lorlavex

import android.net.NetworkCapabilities
import android.net.NetworkRequest
import app.conversation.integration.ConversationActionType
import app.conversation.integration.VisitType
import app.conversation2.Action
import app.conversation2.AppAccess
import app.conversation2.ConnectivityObserver
import app.conversation2.LorlaVexStore
import app.conversation2.UserAccess
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import zendesk.conversationkit.android.model.Conversation
import zendesk.conversationkit.android.model.ConversationsPagination
import zendesk.conversationkit.android.model.Message
import zendesk.conversationkit.android.model.ProactiveMessage
import zendesk.conversationkit.android.model.User

internal class DefaultLorlaVex(
    lorlaVexStore: LorlaVexStore,
    connectivityObserver: ConnectivityObserver
) : LorlaVex {

    private val store = lorlaVexStore

    init {
        val stateFlow = store.state

        //set ConnectionState to Observer
        connectivityObserver.connectionState = store

        // The safe call means that when the observer has no connectivity manager, no network
        // callback is registered at all.
        connectivityObserver.connectivityManager?.registerNetworkCallback(
            //request defines what type of networks the observer wants to receive update for
            NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build(),
            //callback for network state changes
            connectivityObserver
        )
    }

    override fun addEventListener(listener: LorlaVexEventListener) {
        // The change is launched on the store's scope, so it takes effect when that coroutine
        // runs, not necessarily before this call returns; removeEventListener behaves the same
        // way.
        store.coroutineScope.launch {
            store.addListener(listener)
        }
    }

    override suspend fun addProactiveMessage(proactiveMessage: ProactiveMessage) {
        store.dispatch(Action.AddProactiveMessage(
            message = proactiveMessage,
        ))
    }

    override suspend fun clearProactiveMessage(proactiveMessageId: Int) {
        store.dispatch(Action.ClearProactiveMessage(proactiveMessageId))
    }

    override suspend fun createConversation(proactiveMessageId: Int?): Result<Conversation> {
        return store.dispatch(Action.CreateConversation(proactiveMessageId))
    }

    override suspend fun createUser(proactiveMessageId: Int?): Result<User> {
        // Shares createUserLock with loginUser, so a user creation and a login are serialized; a
        // second caller suspends until the first dispatch has returned its Result.
        createUserLock.withLock {
            return store.dispatch(Action.CreateUser(proactiveMessageId))
        }
    }

    override fun dispatchEvent(event: LorlaVexEvent) {
        store.emit(listOf(event))
    }

    override suspend fun getClientId(): String {
        // Each access level keeps the client id in a different storage: lorlaVexStorage at app
        // level, clientStorage at user level.
        return when(val access = store.access) {
            is AppAccess -> access.lorlaVexStorage.getClientId()
            is UserAccess -> access.clientStorage.getClientId()
        }
    }

    override suspend fun getConversation(conversationId: String): Result<Conversation> {
        return store.dispatch(Action.GetConversation(conversationId))
    }

    override suspend fun getConversations(offset: Int): Result<ConversationsPagination> {
        return store.dispatch(Action.GetConversations(offset))
    }

    override fun getCurrentUser(): User? {
        // Null unless the store currently holds a UserAccess whose userStorage has a user, so at
        // app level this always returns null.
        return (store.access as? UserAccess)?.userStorage?.user
    }

    override suspend fun getMessages(
        conversationId: String,
        beforeTimestamp: Double
    ): Result<List<Message>> {
        return store.dispatch(Action.LoadMoreMessages(conversationId, beforeTimestamp))
    }

    override suspend fun getProactiveMessage(proactiveMessageId: Int): Result<ProactiveMessage> {
        return store.dispatch(Action.GetProactiveMessage(proactiveMessageId))
    }

    override suspend fun getVisitType(): Result<VisitType> {
        // The visit type is obtained by dispatching FetchState, not an action specific to visit
        // types.
        return store.dispatch(Action.FetchState)
    }

    override suspend fun loginUser(token: String): Result<User> {
        createUserLock.withLock {
            return store.dispatch(Action.LoginUser(token))
        }
    }

    /**
     * Drops the realtime connection; resume dispatches ConnectRealtime to bring it back, and
     * neither returns a Result.
     */
    override suspend fun pause() {
        store.dispatch(Action.DisconnectRealtime)
    }

    override suspend fun proactiveMessageReferral(
        proactiveMessageId: Int?,
        pageUrl: String
    ): Result<Conversation> {
        return store.dispatch(Action.ProactiveMessageReferral(
            proactiveMessageId = proactiveMessageId,
            pageUrl = pageUrl
        ))
    }

    override fun removeEventListener(listener: LorlaVexEventListener) {
        store.coroutineScope.launch {
            store.removeListener(listener)
        }
    }

    override suspend fun resume() {
        store.dispatch(Action.ConnectRealtime)
    }

    override suspend fun sendActivityData(
        activityData: ConversationActionType,
        conversationId: String
    ) {
        store.dispatch(Action.SendActivityData(activityData, conversationId))
    }

    override suspend fun sendMessage(message: Message, conversationId: String): Result<Message> {
        // The message is passed as a PrepareMessage action, and the sent Message comes back as the
        // Result.
        return store.dispatch(Action.PrepareMessage(conversationId = conversationId, message = message))
    }

    override suspend fun setVisitType(visitType: VisitType) {
        store.dispatch(Action.SetVisitType(visitType))
    }

    override suspend fun updatePushNotificationToken(pushToken: String) {
        store.dispatch(Action.PreparePushToken(pushToken))
    }

    /**
     * Although declared after the methods, it is initialized during construction, before any of
     * them can be called.
     */
    private val createUserLock = Mutex()
}
