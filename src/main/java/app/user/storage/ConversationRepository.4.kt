/*
 * Keeps a cached user and a map of its conversations, and turns actions into results. Sending a
 * message runs under a mutex: the posted message replaces the local one with the same id, the list
 * is re-sorted, and syncConversation writes the result to conversation storage, the in-memory map
 * and the user store. Send failures mark the message failed, except unauthorized or forbidden
 * errors, which go to handleException. Locale updates go to the REST service, and any error from
 * them is ignored.
 */
package app.user.storage

import app.conversation2.Action
import app.conversation2.ActionProcessor
import app.conversation2.LorlaVexStorage
import action.Result
import action.isForbidden
import action.isUnauthorized
import core.ConversationKitResult
import core.Settings
import exception.ConversationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import listutils.replaceIf
import listutils.replaceOrAppend
import app.conversation.integration.Config
import model.MessageStatus
import proactive.ProactiveRepository
import app.realtime.SunCoFayeClient
import app.upload.UserRestClient
import storage.UserStore
import zendesk.conversationkit.android.internal.rest.model.UpdateAppUserLocaleDto
import zendesk.conversationkit.android.internal.user.Jwt
import zendesk.conversationkit.android.model.Conversation
import zendesk.conversationkit.android.model.User
import java.util.HashMap

class ConversationRepository(
    private val settings: Settings,
    private val store: Config,
    private val remoteApi: SunCoFayeClient,
    private val api: UserRestClient,
    private val conversationStore: UserStorage,
    private val userStore: UserStore,
    private val authenticator: LorlaVexStorage,
    private val proactiveRepository: ProactiveRepository,
    private val jwt: Jwt.a_2,
    private var user: User,
    private val conversationsById: HashMap<String, Conversation>,
) : ActionProcessor {

    /**
     * Serializes sendMessage, so two sends cannot read the same cached conversation and then
     * overwrite each other's update.
     */
    private val conversationMutex = Mutex()
    /**
     * Set by syncLocale on its first call, so later calls return Result.Empty without calling
     * initialize again; createResult does not check it.
     */
    private var initialized = false

    private suspend fun sendMessage(request: Action.SendMessage): Result = conversationMutex.withLock {
        // If the conversation is not cached, nothing is posted and the result is Result.Empty.
        val conversation = getCachedConversation(request.conversationId)
            ?: return@withLock Result.Empty
        try {
            val message = postMessage(request)
            // replaceIf swaps in the posted message wherever the id matches the request's message,
            // then the list is re-sorted by MessageSortComparator.
            val updatedConversation = conversation.copy(
                messages = conversation.messages.replaceIf(message) { it.id == request.message.id }
                    .sortedWith(MessageSortComparator())
            )
            syncConversation(updatedConversation)
            Result.Success(ConversationKitResult.Success(message), request.conversationId, message, updatedConversation)
        } catch (e: ConversationException) {
            buildErrorResult(request, markFailed(request.conversationId, MarkMessageFailed(request)), e)
        } catch (e: Throwable) {
            // Unauthorized and forbidden errors skip markFailed; every other throwable is handled
            // like a ConversationException.
            if (e.isUnauthorized() || e.isForbidden()) {
                handleException(e)
            } else {
                buildErrorResult(request, markFailed(request.conversationId, MarkMessageFailed(request)), e)
            }
        }
    }

    private suspend fun loadConversations(request: Action.SetVisitType): Result {
        authenticator.setVisitType(request.visitType)
        return Result.Empty
    }

    private suspend fun updateLocale(d_: Action.UpdateAppUserLocale): Result {
        try {
            val dto = UpdateAppUserLocaleDto(d_.deviceLocale)
            api.restService.updateAppUserLocale(authorizationHeader(user), api.appId, api.appUserId, dto)
        } catch (e: ConversationException) {
            // a failed locale update is ignored
        } catch (e: Throwable) {
            // a failed locale update is ignored
        }
        // Always Result.Empty, whether or not the update succeeded.
        return Result.Empty
    }

    private suspend fun syncLocale(): Result {
        if (initialized) return Result.Empty
        initialized = true
        initialize()
        // A Locale result only when user.l is non-null.
        return user.l?.let { Result.Locale(it) } ?: Result.Empty
    }

    private suspend fun createResult(error: Throwable?): Result {
        initialize()
        return Result.Settings(
            settings, store,
            if (error != null) ConversationKitResult.Failure(error)
            else ConversationKitResult.Success(Unit)
        )
    }

    private suspend fun syncConversation(conversation: Conversation) {
        // only messages that were sent are persisted
        conversationStore.saveConversation(conversation.copy(messages = conversation.messages.filter { it.status == MessageStatus.SENT }))
        // The map and the user keep the full message list, including unsent messages, unlike the
        // stored copy.
        conversationsById += conversation.id to conversation
        // The conversation with the same id is replaced, or it is appended if absent, before the
        // updated user is saved.
        val updatedConversations = user.conversations.replaceOrAppend(conversation, MatchConversationByIdPredicate(conversation))
        user = user.copy(conversations = updatedConversations)
        userStore.save(user)
    }
}
