/*
 * Turns each Action passed to process into an ActionResult, either directly or through a handler,
 * and builds the REST requests for push tokens, new conversations and outgoing messages. Every
 * request is authorised from the current user through buildAuthHeader, targets the rest client's
 * appId and appUserId, and carries the client id and integration id from the authenticator and
 * settings. The mutable user, the conversations map and the userChanged flag are shared state that
 * process reads and updates, so user must hold the intended account before any request is built.
 */
package app.user.storage

import app.conversation.integration.Config
import app.conversation.integration.ConversationActionType
import app.conversation.integration.ConversationMapper
import app.conversation.integration.ConversationType
import app.conversation.integration.Role
import app.conversation.storage.ConversationStorageHolder
import zendesk.conversationkit.android.ConnectionStatus
import app.lorlavex.Result
import app.lorlavex.LorlaVexSettings
import app.conversation2.Action
import app.conversation2.ActionProcessor
import app.conversation2.ClientDtoFactory
import app.conversation2.LorlaVexStorage
import app.conversation2.Result as ActionResult
import app.conversation2.isForbidden
import app.conversation2.isUnauthorized
import app.messaging4.MessagingEventType
import app.proactive.ProactiveRepositoryHolder
import app.realtime.SunCoFayeClient
import app.rest.RestException
import app.upload.UploadCacheCleaner
import app.upload.UserRestClient

import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

import zendesk.conversationkit.android.internal.rest.model.AuthorDto
import zendesk.conversationkit.android.internal.rest.model.CreateConversationRequestDto
import zendesk.conversationkit.android.internal.rest.model.SendFieldResponseDto
import zendesk.conversationkit.android.internal.rest.model.SendFieldSelectDto
import zendesk.conversationkit.android.internal.rest.model.SendMessageDto
import zendesk.conversationkit.android.internal.rest.model.SendMessageRequestDto
import zendesk.conversationkit.android.internal.rest.model.UpdatePushTokenDto
import zendesk.conversationkit.android.model.Conversation
import zendesk.conversationkit.android.model.Field
import zendesk.conversationkit.android.model.MessageContent
import zendesk.conversationkit.android.model.User

class ConversationRepository(
    val api: UserRestClient,
    val storage: UserStorage,
    val config: Config,
    val settings: LorlaVexSettings,
    val userStore: ConversationStorageHolder,
    val realtimeClient: SunCoFayeClient,
    val authenticator: LorlaVexStorage,
    val proactiveMessagingState: ProactiveRepositoryHolder,
    var user: User,
    val swrPolicy: UploadCacheCleaner,
    val clientDtoProvider: ClientDtoFactory,

    val conversations: HashMap<String, Conversation>,
    val mutex: Mutex,
    val conversationMutex: Mutex
) : ActionProcessor {

    /** Set once an update arrives for a user other than the current one. */
    var userChanged: Boolean = false

    /**
     * Sends the push token together with settings.integrationId, then reports success as
     * PushTokenUpdated wrapping Unit alongside the same token.
     */
    suspend fun updatePushToken(action: Action.UpdatePushToken): ActionResult {
        val pushToken = action.pushToken
        return try {
            val restClient = api
            val authHeader = buildAuthHeader(user)
            val clientId = authenticator.getClientId()
            restClient.service.updatePushToken(
                authHeader,
                restClient.appId,
                restClient.appUserId,
                clientId,
                UpdatePushTokenDto(pushToken, settings.integrationId)
            )
            ActionResult.PushTokenUpdated(Result.Success(Unit), pushToken)
        } catch (e: RestException) {
            if (e.isUnauthorized() || e.isForbidden()) {
                handleException(e)
            } else {
                // Any other REST error becomes a failed PushTokenUpdated that still carries the
                // token that was attempted.
                ActionResult.PushTokenUpdated(Result.Failure(e), pushToken)
            }
        } catch (throwable: Throwable) {
            // RestException is caught first and gets the same check there. Unauthorized or
            // forbidden errors return handleException's result instead of PushTokenUpdated.
            if (throwable.isUnauthorized() || throwable.isForbidden()) {
                handleException(throwable)
            } else {
                ActionResult.PushTokenUpdated(Result.Failure(throwable), pushToken)
            }
        }
    }

    /**
     * Routes each action to one branch. An action that no branch matches yields
     * ActionResult.Unknown instead of throwing, so callers must handle that result.
     */
    override suspend fun process(action: Action): ActionResult {
        return when (action) {
            is Action.NetworkConnectionStatusUpdate -> ActionResult.ConnectionUpdated(action.connectionStatus)

            Action.ConnectRealtime -> {
                val client = realtimeClient
                // Realtime connection is only opened when enabled in the client's settings
                if (client.realtimeSettings.enabled) {
                    // The status is set before the launch, so it already reads CONNECTING_REALTIME
                    // while openConnection runs in the client's own scope. Because of the launch,
                    // process returns Unit without waiting for the connection.
                    client.connectionStatus = ConnectionStatus.CONNECTING_REALTIME
                    client.scope.launch { client.openConnection() }
                }
                ActionResult.Unit
            }

            Action.DisconnectRealtime -> {
                realtimeClient.disconnect()
                ActionResult.Unit
            }

            is Action.RealtimeEventReceived -> ActionResult.RealtimeEventReceived(action.event)
            is Action.RefreshConversations -> refreshConversations()
            Action.RefreshActiveConversation -> refreshActiveConversation()
            is Action.LoginUser -> login(action)
            Action.LogoutUser -> logout()
            is Action.UpdateAppUserLocale -> updateLocale(action)
            is Action.ConversationAdded -> onConversationAdded(action.conversationId)
            is Action.ConversationRemoved -> removeConversation(action.conversationId)
            is Action.CreateConversation -> startNewConversation(action)
            is Action.LoadConversation -> loadConversation(action)
            is Action.GetConversation -> fetchConversation(action)
            is Action.GetProactiveMessage -> getProactiveMessage(action.messageId)
            is Action.RetryMessage -> retryMessage(action)
            is Action.LoadMoreMessages -> loadMoreMessages(action)
            is Action.PrepareMessage -> prepareMessage(action)
            is Action.SendMessage -> sendMessage(action)
            is Action.AddProactiveMessage -> addProactiveMessage(action)
            is Action.UpdatePushToken -> updatePushToken(action)
            is Action.SendActivityData -> sendActivity(action)

            is Action.ActivityEventReceived -> {
                val event = action.event
                val type = event.type
                // Read events go to markConversationRead. Every other activity event is passed on
                // with the cached conversation, which is null when its id is not in the
                // conversations map.
                if (type == ConversationActionType.CONVERSATION_READ) {
                    markConversationRead(event)
                } else {
                    ActionResult.ActivityEventReceived(event, conversations[event.conversationId])
                }
            }

            is Action.MessageStatusUpdate -> ActionResult.MessageStatusUpdated(action.update)
            is Action.FetchState -> fetchState()
            is Action.GetConversations -> loadConversations(action)
            is Action.ClearProactiveMessage -> clearProactiveMessage(action)
            is Action.UpdateConversation -> updateConversation(action)
            is Action.ProactiveMessageReferral -> startConversation(action)
            is Action.UpdateParticipant -> updateParticipant(action)

            is Action.UserUpdated -> {
                // Compares field a of the current and incoming users. On a mismatch it sets
                // userChanged and returns UserSwitched with the current user's l, or Unit when l
                // is null. This branch does not replace user.
                if (user.a != action.user.a) {
                    userChanged = true
                    val token = user.l
                    if (token != null) {
                        ActionResult.UserSwitched(token)
                    } else {
                        ActionResult.Unit
                    }
                } else {
                    ActionResult.Unit
                }
            }

            else -> ActionResult.Unknown
        }
    }

    suspend fun buildCreateConversationRequest(
        type: ConversationType,
        proactiveMsgId: String?
    ): CreateConversationRequestDto {
        // A non-empty proactiveMsgId selects PROACTIVE, while null or "" falls back to
        // CONVERSATION_START. For example, "m1" gives PROACTIVE and "" gives CONVERSATION_START.
        // The raw id, including an empty one, is still passed through unchanged.
        val intent = proactiveMsgId?.takeIf { it.isNotEmpty() }
            ?.let { MessagingEventType.PROACTIVE }
            ?: MessagingEventType.CONVERSATION_START

        val integrationId = settings.integrationId
        val clientId = authenticator.getClientId()
        // Conversation creation sends the stored push token in the client DTO, whereas
        // buildSendMessageRequest passes null in that position.
        val pushToken = authenticator.getPushToken()
        return CreateConversationRequestDto(
            type,
            intent,
            clientDtoProvider.toClientDto(integrationId, clientId, pushToken),
            proactiveMsgId
        )
    }

    /**
     * Steps run strictly in order: realtime disconnect, upload cache directory removal, then each
     * store on its own dispatcher. The Boolean from deleteRecursively is ignored, so a partial
     * cache delete does not stop the stores being cleared.
     */
    suspend fun clearStorage() {
        realtimeClient.disconnect()
        swrPolicy.cacheDirectory().deleteRecursively()
        // These withContext calls run one after another. An exception from one leaves the stores
        // after it untouched.
        withContext(storage.dispatcher) { storage.deleteAll() }
        withContext(userStore.dispatcher) { userStore.deleteAll() }
        withContext(proactiveMessagingState.dispatcher) { proactiveMessagingState.deleteAll() }
    }

    /**
     * Unlike updatePushToken, this catches nothing, so REST or mapping failures propagate to the
     * caller and nothing is stored.
     */
    suspend fun createConversation(type: ConversationType, proactiveMsgId: String?): Conversation {
        val authHeader = buildAuthHeader(user)
        val restClient = api
        val dto = buildCreateConversationRequest(type, proactiveMsgId)

        val response = restClient.service.createConversation(
            authHeader,
            restClient.appId,
            restClient.appUserId,
            dto
        )
        // The response is mapped with the current user's a and then normalised. It is written to
        // storage before being returned, so callers receive the stored copy's source object.
        val conversation = ConversationMapper.normalize(ConversationMapper.toModel(response, user.a))
        storage.put(conversation)
        return conversation
    }

    /**
     * The author block identifies the user with field a, the fixed USER role and the message's j,
     * and its client DTO deliberately carries no push token.
     */
    suspend fun buildSendMessageRequest(action: Action.SendMessage): SendMessageRequestDto {
        val userId = user.a
        val role = Role.USER.value
        val integrationId = settings.integrationId
        val clientId = authenticator.getClientId()
        val author = AuthorDto(
            userId,
            clientDtoProvider.toClientDto(integrationId, clientId, null),
            role,
            action.message.j
        )

        val sentMessage = action.message
        val content = sentMessage.g
        val messageAuthor = sentMessage.b
        // Only Text and FormResponse contents can be converted. Any other content type throws
        // IllegalArgumentException naming content.a, and that exception propagates out of this
        // suspend function.
        val message = when (content) {
            is MessageContent.Text -> SendMessageDto.Text(
                messageAuthor.b.value,
                sentMessage.k,
                content.b,
                sentMessage.h
            )

            is MessageContent.FormResponse -> SendMessageDto.FormResponse(
                messageAuthor.b.value,
                sentMessage.h,
                sentMessage.k,
                content.c.map { field ->
                    when (field) {
                        is Field.Text -> SendFieldResponseDto.Text(
                            field.a,
                            field.b,
                            field.c,
                            field.g
                        )

                        is Field.Email -> SendFieldResponseDto.Email(
                            field.a,
                            field.b,
                            field.c,
                            field.e
                        )

                        is Field.Select -> SendFieldResponseDto.Select(
                            field.a,
                            field.b,
                            field.c,
                            field.g.map {
                                // Each select option becomes a SendFieldSelectDto built from its a
                                // and b, so the list of chosen options keeps its length and order.
                                SendFieldSelectDto(it.a, it.b)
                            })
                    }
                },
                content.b
            )

            else -> throw IllegalArgumentException("Message with the ${content.a} content type cannot be sent by this SDK")
        }
        // The request always carries exactly one author and one message.
        return SendMessageRequestDto(
            author,
            message,
        )
    }

}
