/*
 * Keeps the current user in memory, plus a cache of conversations by id, and handles two actions:
 * loading an earlier page of messages and logging in with a JWT. Loading a page fetches the
 * messages, drops a page that overlaps the cache, puts the page in front of the existing messages,
 * and saves both the user and the cached conversation. Login builds a request from client settings
 * and the decoded token, maps the reply to a new user and saves it, then disconnects the realtime
 * client and clears initialized. Most failures come back as failure results rather than being
 * thrown.
 */
package app.user.storage

import app.conversation.integration.AuthToken
import app.conversation.integration.Config
import app.conversation.integration.DeliveryStatus
import app.conversation.integration.MessageMapper
import app.conversation.integration.UserMapper
import app.conversation2.Action
import app.conversation2.ActionProcessor
import app.conversation2.ClientDtoFactory
import app.conversation2.LorlaVexStorage
import app.conversation2.Result
import app.conversation2.isForbidden
import app.conversation2.isUnauthorized
import app.lorlavex.Result as LorlaVexResult
import app.lorlavex.LorlaVexSettings
import app.lorlavex.getOrThrow
import app.errors.ConversationException
import app.proactive.ProactiveMessagingStorage
import app.realtime.SunCoFayeClient
import app.storage.AppStorage
import app.upload.UploadCacheCleaner
import app.upload.UserRestClient
import kotlinx.coroutines.sync.Mutex
import zendesk.conversationkit.android.internal.rest.user.model.LoginRequestBody
import zendesk.conversationkit.android.internal.user.Jwt
import zendesk.conversationkit.android.model.Conversation
import zendesk.conversationkit.android.model.User

/**
 * The user property is replaced after each page load and each successful login, so later calls see
 * the newest copy.
 */
class ConversationRepository(
    private val lorlaVexSettings: LorlaVexSettings,
    private val config: Config,
    private var user: User,
    val sunCoFayeClient: SunCoFayeClient,
    private val userRestClient: UserRestClient,
    private val userStorage: UserStorage,
    private val appStorage: AppStorage,
    private val lorlaVexStorage: LorlaVexStorage,
    private val proactiveMessagingStorage: ProactiveMessagingStorage,
    val restClientFiles: UploadCacheCleaner,
    private val clientDtoProvider: ClientDtoFactory,
    private val jwtDecoder: Jwt.a_2 = Jwt.a_2()
) : ActionProcessor {
    /**
     * Set to false by every successful login; login reads it before deciding whether to make a
     * request.
     */
    var initialized = false
    /**
     * Written only when a cached conversation existed before the page load, and read to fill every
     * conversation result.
     */
    private val conversationsById = HashMap<String, Conversation>()

    private val dispatcher = Mutex()
    private val conversationMutex = Mutex()

    suspend fun fetchState() = Result.VisitTypeResult(visitType = lorlaVexStorage.fetchVisitType())

    suspend fun sendMessage(action: Action.LoadMoreMessages): Result {
        return try {
            val conversation = getCachedConversation(action.conversationId)
            // With no cached conversation the request still goes ahead; only a cached conversation
            // whose hasPrevious is false skips it.
            if (conversation != null && !conversation.hasPrevious) {
                return Result.Ignored
            }

            val messageList = getMessages(action.conversationId, action.beforeTimestamp)

            // A page that overlaps the cached messages has already been loaded.
            if (conversation != null &&
                conversation.messages.any { message -> messageList.items.any { it.id == message.id } }
            ) {
                return Result.Ignored
            }

            // The copy stored on the user gets its form responses resolved, while the cached
            // conversation below prepends the unresolved messages.
            val existingMessages =
                if (conversation != null) {
                    conversation.messages.map { message ->
                        MessageMapper.resolveFormResponse(message, conversation)
                    }
                } else {
                    emptyList()
                }

            // Older messages go first, so a page [a, b] over existing [c, d] gives [a, b, c, d]; a
            // null hasPrevious becomes false, which stops further loads.
            user = user.copy(conversations = user.conversations
                .map {
                    if (it.id == action.conversationId) {
                        it.copy(
                            messages = messageList.items + existingMessages,
                            hasPrevious = messageList.hasPrevious ?: false
                        )
                    } else {
                        it
                    }
                })

            // The user is saved before the conversation, so a failure in the conversation save
            // leaves the stored user already updated.
            appStorage.save(user)

            if (conversation != null) {
                val updatedConversation = conversation.copy(
                    messages = messageList.items + conversation.messages,
                    hasPrevious = messageList.hasPrevious ?: false
                )
                userStorage.save(updatedConversation)
                conversationsById[action.conversationId] = updatedConversation
            }

            // The third value is the received time of the first message in the page, or 0.0 for an
            // empty page.
            Result.ConversationResult(
                action.conversationId,
                conversationsById[action.conversationId],
                messageList.items.firstOrNull()?.received ?: 0.0,
                LorlaVexResult.Success(messageList.items)
            )
        } catch (e: ConversationException) {
            Result.ConversationResult(
                action.conversationId,
                conversationsById[action.conversationId],
                0.0,
                LorlaVexResult.Failure(e)
            )
        } catch (e: Throwable) {
            // ConversationException is caught first, so only other unauthorized or forbidden
            // errors go to handleException, and its result is returned.
            if (e.isUnauthorized || e.isForbidden) {
                handleException(e)
            } else {
                Result.ConversationResult(
                    action.conversationId,
                    conversationsById[action.conversationId],
                    0.0,
                    LorlaVexResult.Failure(e)
                )
            }
        }
    }

    suspend fun login(action: Action.LoginUser): Result {
        // The same JWT is already logged in.
        if (user.jwt == action.jwt && !initialized) {
            return Result.UserResult(LorlaVexResult.Success(user))
        }
        return try {
            val clientDto = clientDtoProvider.toClientDto(
                lorlaVexSettings.integrationId,
                lorlaVexStorage.getClientId(),
                lorlaVexStorage.getPushToken()
            )

            // Users without a userId send only the token and client data; known users also send
            // appUserId and userId. A failed decode throws from getOrThrow and ends in the failure
            // result.
            val body =
                if (user.userId == null) {
                    LoginRequestBody(
                        jwtDecoder.a(action.jwt).getOrThrow().value,
                        clientDto
                    )
                } else {
                    LoginRequestBody(
                        jwtDecoder.a(action.jwt).getOrThrow().value,
                        clientDto,
                        user.appUserId,
                        user.userId
                    )
                }

            // The header carries the raw JWT, while the body carries the decoded value.
            val appUserResponseDto = userRestClient.service.login(
                userRestClient.appId,
                "Bearer ${action.jwt}",
                body
            )

            val loggedInUser =
                UserMapper.map(
                    appUserResponseDto,
                    config.app.id,
                    AuthToken.JwtToken(action.jwt)
                )

            // The new user is saved before it replaces the in-memory one; the realtime client is
            // then disconnected and initialized reset.
            appStorage.save(loggedInUser)
            user = loggedInUser
            sunCoFayeClient.disconnect()
            initialized = false
            Result.LoginResult(
                lorlaVexSettings,
                config,
                LorlaVexResult.Success(user),
                lorlaVexStorage.getClientId()
            )
        } catch (e: Exception) {
            Result.LoginResult(
                lorlaVexSettings,
                config,
                LorlaVexResult.Failure(e),
                lorlaVexStorage.getClientId()
            )
        }
    }

    companion object {
        /**
         * Reuses the conversation's own message with the same id when there is one, keeping its
         * status; otherwise it returns a copy of the outgoing message marked FAILED.
         */
        fun buildErrorResult(
            sendMessage: Action.SendMessage,
            conversation: Conversation?,
            throwable: Throwable
        ) = Result.MessageResult(
            LorlaVexResult.Failure(throwable),
            sendMessage.conversationId,
            conversation?.messages?.firstOrNull { it.id == sendMessage.message.id }
                ?: sendMessage.message.copy(deliveryStatus = DeliveryStatus.FAILED),
            conversation
        )
    }

}
