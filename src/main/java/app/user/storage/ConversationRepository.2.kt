/*
 * Keeps one user's conversations in an in-memory cache and in storage, and turns logout,
 * incoming-message and outgoing-message actions into Result values. The retry and send paths first
 * read the cached conversation, then build an updated copy of it, then write that copy back to the
 * cache map. They run under conversationMutex, so their read-modify-write steps on the cache and
 * on the mutable user do not interleave. The retry path also persists the user and the
 * conversation, while the send path changes only the cache.
 */
package app.user.storage

import app.conversation2.Action
import app.conversation2.ActionProcessor
import app.actions.Authenticator
import app.actions.ClientDtoProvider
import app.actions.Result
import app.api.LorlaVexApi
import app.lorlavex.LorlaVexResult
import app.lorlavex.Settings
import app.conversation.integration.AuthToken
import app.conversation.integration.Config
import app.conversation.integration.DeliveryStatus
import app.model.updateForConversation
import app.network.DeviceInfo
import app.realtime.SunCoFayeClient
import app.proactive.ProactiveMessageRepository
import app.conversation2.LorlaVexStorage
import app.util.replaceOrAppend
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import zendesk.conversationkit.android.internal.rest.user.model.LogoutRequestBody
import zendesk.conversationkit.android.internal.user.Jwt
import zendesk.conversationkit.android.model.Author
import zendesk.conversationkit.android.model.Conversation
import zendesk.conversationkit.android.model.MessageContent
import zendesk.conversationkit.android.model.User

/**
 * The user property is reassigned by retryMessage. conversationsById is the cache that the message
 * paths read and replace. A caller may pass in a prefilled map.
 */
internal class ConversationRepository(
    private val settings: Settings,
    private val config: Config,
    private val remoteApi: LorlaVexApi,
    private val api: SunCoFayeClient,
    private val conversationStore: UserStorage,
    private val userStore: LorlaVexStorage,
    private val authenticator: Authenticator,
    private val proactiveRepository: ProactiveMessageRepository,
    private val deviceInfo: DeviceInfo,
    private val clientDtoProvider: ClientDtoProvider,
    private val jwt: Jwt.JwtToken,
    private var user: User,
    private val conversationsById: HashMap<String, Conversation> = HashMap(),
) : ActionProcessor {
    /**
     * Every cache update in retryMessage and sendMessage takes this lock, so two actions cannot
     * both read the same stale conversation and overwrite each other's append.
     */
    private val conversationMutex = Mutex()
    private val messageMutex = Mutex()

    /**
     * Only a JWT-authenticated user triggers a server logout call. Any other token type goes
     * straight to the local startConversation step.
     */
    suspend fun logout(): Result {
        return when (val authToken = user.authToken) {
            is AuthToken.JwtToken -> {
                try {
                    val jwt = authToken.value
                    val userId = user.id
                    val requestBody = LogoutRequestBody(
                        clientDtoProvider.toClientDto(
                            settings.integrationId,
                            authenticator.clientId(),
                            authenticator.pushToken(),
                        )
                    )
                    // The bearer value comes from the user's current auth token, not from the
                    // constructor's jwt property, which this local shadows.
                    api.service.logout(api.appId, userId, "Bearer $jwt", requestBody)
                    startConversation()
                    Result.LogoutUser(settings, config, createResult(null).result)
                } catch (e: Throwable) {
                    Result.LogoutUser(settings, config, LorlaVexResult.Failure(e))
                }
            }
            else -> {
                startConversation()
                Result.LogoutUser(settings, config, createResult(null).result)
            }
        }
    }

    /**
     * The lookup, the duplicate check and the writes all happen under one lock acquisition, so the
     * duplicate check stays valid until the message is stored.
     */
    suspend fun retryMessage(action: Action.MessageReceived): Result {
        return conversationMutex.withLock {
            val conversationId = action.conversationId
            val conversation = getCachedConversation(conversationId)
            // Known when the id matches, or the author matches and the source id is this client's id
            val isKnownMessage = conversation != null && conversation.messages.any {
                it.id == action.message.id ||
                    (it.author.userId == action.message.author.userId &&
                        authenticator.clientId() == action.message.sourceId)
            }
            val message = if (conversation != null) {
                updateForConversation(action.message, conversation)
            } else {
                action.message
            }
            // withLock is inline, so this return leaves retryMessage directly, and the lock is
            // still released.
            if (isKnownMessage) return Result.Empty

            // In the user record, the matching conversation keeps only the new message, not its
            // full history, before the user is saved.
            user = user.copy(
                conversations = user.conversations.map {
                    if (it.id == conversationId) it.copy(messages = listOf(message)) else it
                }
            )
            userStore.saveUser(user)

            // When the conversation is not cached, only the user record is updated. The Success
            // result then carries a null conversation.
            if (conversation != null) {
                val updatedConversation = conversation.copy(messages = conversation.messages + message)
                conversationStore.saveConversation(updatedConversation)
                conversationsById[conversationId] = updatedConversation
            }
            Result.Success(message, conversationId, conversationsById[conversationId])
        }
    }

    /**
     * Prepares an outgoing message as PENDING in the in-memory cache. Concurrent sends are
     * serialized by conversationMutex.
     */
    suspend fun sendMessage(action: Action.PrepareMessage): Result {
        // The early returns below exit the whole function with Result.Empty while still releasing
        // the lock.
        return conversationMutex.withLock {
            val message = action.message
            val content = message.content
            if (content is MessageContent.Text && content.text.isBlank()) {
                return Result.Empty
            }
            val conversationId = action.conversationId
            val conversation = getCachedConversation(conversationId)
                ?: return Result.Empty
            // A resend is ignored only while an earlier copy with the same client id or id is
            // still PENDING. After that copy leaves PENDING, the same message can be prepared
            // again.
            val duplicatedMessage = conversation.messages.any { (it.clientId == message.clientId || it.id == message.id) && it.status == DeliveryStatus.PENDING }
            if (duplicatedMessage) return Result.Empty

            val author = message.author
            // A local snapshot of the user is read once, so the id and display name match each
            // other.
            val user = user
            // With givenName "Ana" and a null surname, the template gives "Ana " and trim yields
            // "Ana".
            val displayName = "${user.givenName.orEmpty()} ${user.surname.orEmpty()}".trim()
            val messageToAppend = message.copy(
                author = Author(user.id, author.type, displayName, author.avatar),
                status = DeliveryStatus.PENDING,
            )
            // An entry with the same clientId is replaced in place, otherwise the message is
            // appended. The list is then re-sorted by received time.
            val messages = conversation.messages
                .replaceOrAppend(messageToAppend) { it.clientId == action.message.clientId }
                .sortedBy { it.received }
            val updatedConversation = conversation.copy(messages = messages)

            val updatedConversationId = updatedConversation.id
            conversationsById[updatedConversationId] = updatedConversation
            Result.MessagePrepared(messageToAppend, conversationId, updatedConversation)
        }
    }
}
