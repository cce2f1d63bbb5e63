/*
 * Turns conversation requests into Result values by combining remote fetches, a cache lookup and
 * writes to the conversation and user stores. Most methods catch failures and return them as
 * FailureNoCache results, while unauthorized or forbidden errors from sending and getting a
 * conversation go to handleException instead. The class holds two pieces of mutable state, the
 * user field and the conversationsById map, and updateParticipant changes both. Store calls for
 * removal and proactive lookup run on each store's own dispatcher.
 */
package app.user.storage

import app.conversation.integration.ActivityEvent
import app.conversation.integration.Config
import app.conversation.integration.Role
import app.conversation2.Action
import app.conversation2.ActionProcessor
import app.conversation2.Authenticator
import app.conversation2.Result
import app.conversation2.isForbidden
import app.conversation2.isUnauthorized
import app.lorlavex.LorlaVexError
import app.lorlavex.LorlaVexResult.FailureNoCache
import app.lorlavex.LorlaVexResult.SuccessNoCache
import app.lorlavex.LorlaVexSettings
import app.proactive.ProactiveRepository
import app.realtime.RealtimeClient
import app.store.UserStore
import app.upload.DeviceInfoDataSource
import app.upload.UserRestClient
import kd.s_2
import kotlinx.coroutines.withContext
import zendesk.conversationkit.android.internal.user.Jwt
import zendesk.conversationkit.android.model.Conversation
import zendesk.conversationkit.android.model.User

internal class ConversationRepository(
    private val settings: LorlaVexSettings,
    private val store: Config,
    private val remoteApi: RealtimeClient,
    private val api: UserRestClient,
    private val conversationStore: UserStorage,
    private val userStore: UserStore,
    private val authenticator: Authenticator,
    private val proactiveRepository: ProactiveRepository,
    private val deviceInfo: DeviceInfoDataSource,
    private val jwt: Jwt.a_2,
    private var user: User,
) : ActionProcessor {
    private var initialized: Boolean = false
    /**
     * Written only by updateParticipant in the code shown, which then reads its result back from
     * this map.
     */
    private val conversationsById: HashMap<String, Conversation> = HashMap()

    /**
     * Fetches, saves the conversation, then saves a user copy whose matching conversation is
     * replaced. The user field itself is left unchanged. If any step throws, the same result type
     * carries the error instead.
     */
    suspend fun fetchConversation2(conversationId: String): Result {
        return try {
            val conversation = fetchConversation(conversationId)
            conversationStore.saveConversation(conversation)

            // Store the user with the fetched conversation in place of its old copy
            val updatedUser = user.copy(conversations = user.conversations.map {
                if (it.id == conversation.id) conversation
                else it
            })

            userStore.save(updatedUser)

            Result.ConversationFetched(
                result = SuccessNoCache(data = conversation)
            )
        } catch (e: Throwable) {
            Result.ConversationFetched(
                result = FailureNoCache(error = e)
            )
        }
    }

    /**
     * Events without a role return Ignored and change nothing.
     */
    suspend fun updateParticipant(activityEvent: ActivityEvent): Result {
        val role = activityEvent.role ?: return Result.Ignored

        // Only a cached conversation is updated
        getCachedConversation(activityEvent.conversationId)?.run {

            // Example: participants A (lastRead 1) and B (lastRead 2) with a USER event for A at 5
            // give A at 5, B at 2, and myself as A at 5. If no participant matches, myself becomes
            // null.
            val updated = when (role) {
                Role.USER -> {
                    val participants = participants.map {
                        if (it.userId == activityEvent.userId) it.copy(lastRead = activityEvent.lastRead)
                        else it
                    }
                    val myself = this.participants.firstOrNull { it.userId == activityEvent.userId }
                    copy(
                        myself = myself?.copy(lastRead = activityEvent.lastRead),
                        participants = participants
                    )
                }
                // A business read only moves the conversation's own lastRead.
                Role.BUSINESS -> copy(lastRead = activityEvent.lastRead)
            }

            // The user field, the user store, the conversation store and the map all receive the
            // same updated copy.
            user = user.copy(conversations = user.conversations.map {
                if (it.id == activityEvent.conversationId) updated
                else it
            })

            userStore.save(user)
            conversationStore.saveConversation(updated)
            conversationsById[activityEvent.conversationId] = updated

        }

        // When nothing was cached, this lookup returns whatever the map already holds, which may
        // be null.
        return Result.ParticipantUpdated(
            activityEvent = activityEvent,
            conversation = conversationsById[activityEvent.conversationId]
        )
    }

    suspend fun removeConversation(conversationId: String): Result {
        return try {
            // Removal runs on the conversation store's dispatcher, and this call suspends until it
            // finishes.
            withContext(conversationStore.dispatcher) {
                conversationStore.removeConversation(conversationId)
            }
            Result.ConversationRemoved(
                result = SuccessNoCache(data = conversationId)
            )
        } catch (e: Throwable) {
            Result.ConversationRemoved(
                result = FailureNoCache(error = e)
            )
        }
    }

    suspend fun sendMessage(action: Action.CreateConversation): Result {
        return try {
            createConversation(action = action)
        } catch (e: s_2) {
            Result.MessageSent(
                result = FailureNoCache(error = e),
                user = user
            )
        } catch (e: Throwable) {
            // Auth failures return whatever handleException produces, not a MessageSent.
            if (e.isUnauthorized || e.isForbidden) {
                handleException(e)
            } else {
                Result.MessageSent(
                    result = FailureNoCache(error = e),
                    user = user
                )
            }
        }
    }

    /**
     * Logging out happens while this result is built. The optimistic result is always an Unknown
     * failure, and any error thrown by logout is not caught here.
     */
    suspend fun startConversation2(): Result {
        return Result.ConversationStarted(
            settings = settings,
            store = store,
            optimisticConversationResult = FailureNoCache(error = LorlaVexError.Unknown),
            logoutSuccess = authenticator.logout(),
            reason = null
        )
    }

    suspend fun getConversation(action: Action.GetConversation): Result {
        return try {
            // A cache hit returns at once with cachedDataLoaded true. A miss fetches and syncs,
            // then returns the synced copy.
            val cachedConversation = getCachedConversation(action.conversationId)
            if (cachedConversation != null) {
                Result.GetConversation(
                    result = SuccessNoCache(data = cachedConversation),
                    cachedDataLoaded = true
                )
            } else {
                val conversation = fetchConversation(action.conversationId)
                val syncedConversation = syncConversation2(conversation = conversation)
                Result.GetConversation(
                    result = SuccessNoCache(data = syncedConversation),
                    cachedDataLoaded = false
                )
            }
        } catch (e: s_2) {
            Result.GetConversation(
                result = FailureNoCache(error = e),
                cachedDataLoaded = false
            )
        } catch (e: Throwable) {
            if (e.isUnauthorized || e.isForbidden) {
                handleException(e)
            } else {
                Result.GetConversation(
                    result = FailureNoCache(error = e),
                    cachedDataLoaded = false
                )
            }
        }
    }

    suspend fun fetchConversationsPage(page: Int): Result {
        return try {
            // The page number is passed unchanged to getConversations, and any error becomes a
            // failed page result.
            val conversationsPagination = getConversations(page = page)
            Result.ConversationsPageFetched(
                result = SuccessNoCache(data = conversationsPagination)
            )
        } catch (e: Throwable) {
            Result.ConversationsPageFetched(
                result = FailureNoCache(error = e)
            )
        }
    }

    suspend fun getProactiveMessage(action: Action.GetProactiveMessage): Result {
        // The lookup runs on the proactive repository's dispatcher. Errors thrown by it are not
        // caught here.
        return withContext(proactiveRepository.dispatcher) {
            proactiveRepository.getProactiveMessage(action.proactiveMessageId)
        }.run {
            // A missing message is not thrown. It becomes a failure whose message names the
            // requested id.
            val result = if (this == null) FailureNoCache(
                error = IllegalArgumentException("Couldn't find proactive message for id ${action.proactiveMessageId}")
            ) else SuccessNoCache(data = this)
            Result.ProactiveMessageFetched(result = result)
        }
    }
}
