/*
 * Turns conversation-related actions into Result values for an action processor by calling the API
 * or cache layer and wrapping each outcome in a nested conversation result. Each method catches
 * ConversationException and other throwables and folds them into failure results, while
 * unauthorized or forbidden throwables are passed to handleException instead. The mutable user
 * field is shared state: refreshActiveConversation replaces and persists it before looking up the
 * active conversation.
 */
package app.user.storage

import app.conversation2.Action
import app.conversation2.ActionProcessor
import app.conversation2.Result
import app.conversation2.isForbidden
import app.conversation2.isUnauthorized
import app.lorlavex.LorlaVexSettings
import app.lorlavex.Result as ConversationResult
import app.conversation.integration.Config
import app.conversation.integration.UserMapper
import app.errors.ConversationException
import app.proactive.ProactiveRepository
import app.realtime.SunCoFayeClient
import app.upload.UserRestClient
import app.user.store.UserStore
import zendesk.conversationkit.android.internal.user.Jwt
import zendesk.conversationkit.android.model.Conversation
import zendesk.conversationkit.android.model.User
import java.util.HashMap

internal class ConversationRepository(
    private var initialized: Boolean,
    private val settings: LorlaVexSettings,
    private val store: Config,
    private val remoteApi: SunCoFayeClient,
    private val api: UserRestClient,
    private val userStore: UserStore,
    private val proactiveRepository: ProactiveRepository,
    private val jwt: Jwt.a,
    private var user: User,
    private val conversationsById: HashMap<String, Conversation>
) : ActionProcessor {

    /**
     * Creates a proactive conversation from the referral, syncs it, and wraps the synced value as
     * a success.
     */
    suspend fun startConversation(action: Action.ProactiveMessageReferral): Result {
        return try {
            val conversation = createProactiveConversation(action)
            val result = syncConversation2(conversation)
            Result.Success(ConversationResult.Success(result))
        } catch (expected: ConversationException) {
            Result.Success(ConversationResult.Failure(expected))
        } catch (throwable: Throwable) {
            // Unauthorized and forbidden errors go to the shared error handler
            if (throwable.isUnauthorized() || throwable.isForbidden()) {
                return handleException(throwable)
            } else {
                Result.Success(ConversationResult.Failure(throwable))
            }
        }
    }

    /**
     * Calls the overload that takes the conversation id, then syncs the fetched conversation
     * before wrapping it.
     */
    suspend fun fetchConversation(action: Action.RefreshConversation): Result {
        return try {
            val conversation = fetchConversation(action.conversationId)
            val result = syncConversation2(conversation)
            Result.Failure(ConversationResult.Success(result))
        } catch (expected: ConversationException) {
            Result.Failure(ConversationResult.Failure(expected))
        } catch (throwable: Throwable) {
            if (throwable.isUnauthorized() || throwable.isForbidden()) {
                return handleException(throwable)
            } else {
                Result.Failure(ConversationResult.Failure(throwable))
            }
        }
    }

    suspend fun refreshActiveConversation(): Result {
        return try {
            // Looks up the app user by the current user's id, together with the API's app id and
            // client id.
            val appUserResponse = api.service.getAppUser(appUserIdOf(user), api.appId, api.clientId)
            // The field is reassigned before saving, so later calls on this instance see the new
            // user even if the save then throws.
            user = UserMapper.map(appUserResponse, store.app.appId, user.b())
            userStore.save(user)

            // Takes the first element of user.h for which f is true; if none matches, the
            // conversation part of the result stays null.
            val activeConversation = user.h.find { it.f }
            val conversationResult = if (activeConversation != null) {
                getCachedConversation(activeConversation.a)
            } else {
                null
            }
            return Result.ActiveConversationResult(ConversationResult.Success(user), conversationResult)
        } catch (expected: ConversationException) {
            Result.ActiveConversationResult(ConversationResult.Failure(expected), null)
        } catch (throwable: Throwable) {
            // Only these two kinds of error bypass the failure wrapper; every other error becomes
            // a failed user result with no conversation.
            if (throwable.isUnauthorized() || throwable.isForbidden()) {
                return handleException(throwable)
            } else {
                Result.ActiveConversationResult(ConversationResult.Failure(throwable), null)
            }
        }
    }
}
