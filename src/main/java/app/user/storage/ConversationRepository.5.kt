/*
 * Handles a user's conversation actions through a REST client and a realtime client, keeping a
 * current user and an in-memory map of conversations that are also written to stores. Activity
 * posts report success for most failures and pass only unauthorized or forbidden errors to
 * handleException. Sending a message either posts it through the service and takes the first
 * returned message as SENT, or uploads a file and suspends until a realtime listener resumes with
 * the resulting message. Cached conversations can be rewritten message by message, and a server
 * conversation can be merged with local pending or failed messages before it is sorted and cached.
 */
package app.user.storage

import app.access.StorageAccessorWrapper
import app.conversation.integration.DeliveryStatus
import app.conversation.integration.MessageMapper
import app.conversation.integration.ProactiveRepository
import app.conversation.integration.Role
import app.conversation2.Action
import app.conversation2.ActionProcessor
import app.conversation2.ClientDtoFactory
import app.conversation2.LorlaVexStorage
import app.conversation2.Result
import app.conversation2.isForbidden
import app.conversation2.isUnauthorized
import app.lorlavex.LorlaVexSettings
import app.error.ConversationException
import app.persistence.UserStore
import app.realtime.FayeMessageListener
import app.realtime.SunCoFayeClient
import app.upload.UserRestClient
import kotlinx.coroutines.CoroutineDispatcher
import java.io.IOException
import kotlin.coroutines.suspendCoroutine
import zendesk.conversationkit.android.internal.rest.model.ActivityDataDto
import zendesk.conversationkit.android.internal.rest.model.ActivityDataRequestDto
import zendesk.conversationkit.android.internal.rest.model.AuthorDto
import zendesk.conversationkit.android.internal.user.Jwt
import zendesk.conversationkit.android.model.Conversation
import zendesk.conversationkit.android.model.Message
import zendesk.conversationkit.android.model.MessageContent
import zendesk.conversationkit.android.model.User

class ConversationRepository(
    private val settings: LorlaVexSettings,
    private val api: UserRestClient,
    private val remoteApi: SunCoFayeClient,
    private val userStore: UserStore,
    private val conversationStore: UserStorage,
    private val clientDtoProvider: ClientDtoFactory,
    private val proactiveRepository: ProactiveRepository,
    private val authenticator: LorlaVexStorage,
    private val store: StorageAccessorWrapper,
    private val jwt: Jwt.a_2,
    private val dispatcher: CoroutineDispatcher
) : ActionProcessor {

    private var initialized: Boolean = false
    /**
     * Starts with an empty list; syncConversation2 replaces it and saves each new copy to
     * userStore.
     */
    private var user = User(listOf())
    /**
     * Keyed by conversation id (field a); syncConversation2 and transformConversation write the
     * latest merged or transformed conversation here.
     */
    private val conversationsById: HashMap<String, Conversation> = hashMapOf()

    /**
     * The author is built from user.a, the USER role and a client DTO carrying the integration id,
     * app id and access token, so those must be available before the post.
     */
    private suspend fun sendActivity(a: Action.SendActivityData): Result {
        try {
            val author = AuthorDto(
                user.a,
                Role.USER.value,
                clientDtoProvider.toClientDto(
                    integrationId = settings.integrationId,
                    appId = authenticator.getAppId(),
                    accessToken = authenticator.getAccessToken()
                )
            )
            val activityData = ActivityDataDto(a.activityData.type)
            val activityDataRequest =
                ActivityDataRequestDto(author, activityData)
            api.service.postActivity(
                authHeader = UserAuthHeaderBuilder.buildAuthHeader(user),
                appId = api.appId,
                conversationId = a.conversationId,
                body = activityDataRequest
            )
            return Result.Success
        } catch (e: ConversationException) {
            return Result.Success
        } catch (e: Throwable) {
            if (e.isUnauthorized() || e.isForbidden()) {
                // Only authorization failures change the result; handleException decides what to
                // return for them.
                return handleException(e)
            }
        }
        return Result.Success
    }

    /**
     * File uploads and text messages take different paths, but both keep the cached message's d
     * and j so the local timestamp and local id survive the round trip.
     */
    @Throws(IOException::class)
    private suspend fun sendMessage2(a: Action.SendMessage): Message {
        val cachedMessage = a.message
        val message =
            if (cachedMessage.g is MessageContent.FileUpload) {
                val authHeader = UserAuthHeaderBuilder.buildAuthHeader(user)
                val file = uploadFile(a.message.j, cachedMessage.g as MessageContent.FileUpload)
                // The upload response's a is handed to a FayeMessageListener, which holds the
                // continuation below; the coroutine stays suspended until that listener resumes
                // it.
                val uploadResponse = api.uploadFile(
                    authHeader = authHeader,
                    conversationId = a.conversationId,
                    body = file
                )
                // Suspends until the realtime client delivers the message for the uploaded file
                suspendCoroutine<Message> { continuation ->
                    remoteApi.fayeClient.addListener(
                        FayeMessageListener(remoteApi, uploadResponse.a, continuation)
                    )
                }.copy(d = a.message.d, j = a.message.j)
            } else {
                // Only the first message of the service response is used, and its status is set to
                // SENT whatever the server returned.
                MessageMapper.toMessage(
                    message =
                        api.service.sendMessage(
                            authHeader =
                                UserAuthHeaderBuilder.buildAuthHeader(
                                    user
                                ),
                            appId = api.appId,
                            conversationId = a.conversationId,
                            body = sendMessage3(a))
                            .a.first(),
                    createdAt = cachedMessage.d,
                    localId = cachedMessage.j
                )
                    .copy(
                        c = DeliveryStatus.SENT
                    )
            }
        return message
    }

    private suspend fun transformConversation(
        conversationId: String,
        transform: (Message) -> Message
    ): Conversation? {
        // Returns null when the conversation is not cached. The transform runs on every message.
        return getCachedConversation(conversationId)?.let { conversation ->
            val sentMessages =
                conversation.l.map {
                    transform(it)
                }
            val transformedConversation =
                conversation.copy(l = sentMessages)
            // The store receives only SENT messages, while the map keeps all of them. For example,
            // with [SENT, PENDING] the store gets one message and the cache keeps two.
            conversationStore.saveConversation(
                transformedConversation.copy(
                    l = transformedConversation.l.filter { message ->
                        message.c == DeliveryStatus.SENT
                    }
                )
            )
            conversationsById[conversationId] = transformedConversation
            return transformedConversation
        }
    }

    private suspend fun syncConversation2(conversation: Conversation): Conversation {
        // Drops any entry with this conversation's id so the user never holds it twice.
        val users = user.h.filter {
            it.a != conversation.a
        }
        val updatedUser = user.copy(
            h = users + conversation.copy(l = conversation.l.takeLast(1))
        )
        user = updatedUser
        userStore.saveUser(updatedUser)
        val cachedMessages = conversationsById[conversation.a]?.l
            ?: listOf()
        // Pending and failed local messages are carried over so that unsent messages stay visible
        // after a sync.
        val sentMessages =
            cachedMessages
                .filter { message ->
                    message.c == DeliveryStatus.PENDING || message.c == DeliveryStatus.FAILED
                }
        // union removes only messages that are equal in full, so a local copy that differs from
        // its server version stays in the list next to it.
        val mergedWithSentMessages = conversation.l
            .union(sentMessages)
            .map { message ->
                val matchingMessage = cachedMessages.find { sentMessage ->
                    sentMessage.a == message.a
                }
                // A local message with the same id a supplies d and j. When the server returned an
                // image for a local file upload, the image's d is replaced by the upload's b.
                if (matchingMessage != null) {
                    val imageContent = message.g
                    val updatedMessage: Message = if (imageContent is MessageContent.Image &&
                        matchingMessage.g is MessageContent.FileUpload
                    ) {
                        message.copy(
                            d = matchingMessage.d, g =
                            imageContent.copy(
                                d =
                                (matchingMessage
                                    .g as MessageContent.FileUpload).b
                            ),
                            j = matchingMessage.j
                        )
                    }
                    else {
                        message.copy(d = matchingMessage.d, j = matchingMessage.j)
                    }
                    updatedMessage
                }
                else {
                    message
                }
            }
        // The merged list is sorted with MessageOrderComparator before it replaces the cached
        // entry.
        val transformedConversation =
            conversation.copy(
                l =
                mergedWithSentMessages.sortedWith(
                    MessageOrderComparator()
                )
            )
        conversationsById[conversation.a] = transformedConversation
        return transformedConversation
    }

}
