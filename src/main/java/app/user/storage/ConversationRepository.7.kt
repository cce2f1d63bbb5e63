/*
 * Handles conversation work for the current user: it builds request DTOs, calls `api.restService`,
 * maps the responses into Conversation, ConversationsPagination and MessageList models, and saves
 * single fetched or created conversations to `conversationStore`. Conversation reads try the
 * in-memory `conversationsById` map first and fall back to the persistent store on that store's
 * dispatcher. Proactive message content is looked up by id in `proactiveRepository` and attached
 * to new conversations. Action handlers return a `Result`, and several return Result.Noop after
 * doing their side effects. Each REST call takes the auth id and user id from the mutable `user`
 * field.
 */
package app.user.storage

import app.conversation.integration.Config
import app.conversation.integration.ConversationType
import app.conversation.integration.Role
import app.conversation.integration.resolveMessages
import app.conversation.integration.toConversationFromResponse
import app.conversation.integration.toConversationWithDefaults
import app.conversation.integration.toMessageDefaultLocalId
import app.conversation2.ActionProcessor
import app.conversation2.Action
import app.conversation2.ClientDtoFactory
import app.conversation2.LorlaVexStorage
import app.conversation2.Result
import app.conversation2.isForbidden
import app.conversation2.isUnauthorized
import app.lorlavex.Result as LorlaVexResult
import app.lorlavex.LorlaVexSettings
import app.errors.ConversationLimitError
import app.errors.MultiConversationsDisabledError
import app.messaging4.Upload
import app.messaging4.UploadFileDto
import app.proactive.ProactiveRepository
import app.realtime.SunCoFayeClient
import app.upload.UploadCacheCleaner
import app.upload.UserRestClient
import app.user.UserStore
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

import zendesk.conversationkit.android.internal.rest.model.AuthorDto
import zendesk.conversationkit.android.internal.rest.model.MetadataDto
import zendesk.conversationkit.android.internal.rest.model.ProactiveMessageReferralDto
import zendesk.conversationkit.android.internal.user.Jwt
import zendesk.conversationkit.android.model.Conversation
import zendesk.conversationkit.android.model.ConversationsPagination
import zendesk.conversationkit.android.model.MessageContent
import zendesk.conversationkit.android.model.MessageList
import zendesk.conversationkit.android.model.User

internal class ConversationRepository(
    private val settings: LorlaVexSettings,
    private val store: Config,
    private val remoteApi: SunCoFayeClient,
    private val api: UserRestClient,
    private val conversationStore: UserStorage,
    private val userStore: UserStore,
    private val authenticator: LorlaVexStorage,
    private val proactiveRepository: ProactiveRepository,
    private val deviceInfo: UploadCacheCleaner,
    private val clientDtoProvider: ClientDtoFactory,
    private val jwt: Jwt.a_2,
    private var user: User,
    private val conversationsById: HashMap<String, Conversation>,
    private val actionMutex: Mutex,
    private val conversationMutex: Mutex,
) : ActionProcessor {

    var initialized = false

    /**
     * Only builds the request body and makes no network call. The author's sessionId is set to the
     * conversation id. Its clientDto carries the push token from authenticator, whereas
     * createProactiveConversation sends a null token.
     */
    private suspend fun uploadFile(
        conversationId: String,
        file: MessageContent.FileUpload,
    ): UploadFileDto {
        val author = AuthorDto(
            id = user.id,
            role = Role.USER.value,
            clientDto = clientDtoProvider.toClientDto(
                integrationId = settings.integrationId,
                clientId = authenticator.getClientId(),
                fcmToken = authenticator.fetchPushToken()
            ),
            sessionId = conversationId
        )
        // Upload metadata is always an empty map.
        val metadata = MetadataDto(emptyMap())
        // Maps the file fields: originalFileSize to size, filePath to path, type to mimeType, and
        // originalFileName to fileName.
        val uploadFile = Upload(
            size = file.originalFileSize,
            path = file.filePath,
            mimeType = file.type,
            fileName = file.originalFileName
        )

        return UploadFileDto(
            author = author,
            metadata = metadata,
            upload = uploadFile
        )
    }

    /**
     * Converts the response using the user's id, resolves its messages and saves the result before
     * returning it, so the store holds exactly what the caller receives. The result is not put
     * into conversationsById.
     */
    private suspend fun fetchConversation(conversationId: String): Conversation {
        val conversation = api.restService.getConversation(
            user.asAuthEntityId(),
            api.appId,
            conversationId
        ).toConversationFromResponse(user.id)
            .resolveMessages()
        conversationStore.saveConversation(conversation)
        return conversation
    }

    /**
     * Asks for up to `take` conversations. Each one is converted with representativesPresent set
     * to null and has its messages resolved. isLastPage comes from the response's pages. Unlike
     * fetchConversation, nothing is saved here.
     */
    private suspend fun getConversations(take: Int): ConversationsPagination {
        return api.restService.getConversations(
            authId = user.asAuthEntityId(),
            appId = api.appId,
            userId = user.id,
            take = take
        ).run {
            ConversationsPagination(
                isLastPage = pages.isLastPage,
                conversations = conversations.map {
                    it.toConversationWithDefaults(
                        userId = user.id,
                        representativesPresent = null
                    ).resolveMessages()
                }
            )
        }
    }

    /**
     * Loads the page of messages for `date`, which is passed through unchanged. Each message gets
     * a default local id. hasPrevious and hasNext are copied so callers can keep paging.
     */
    private suspend fun getMessages(conversationId: String, date: Double): MessageList {
        return api.restService.getMessages(
            authId = user.asAuthEntityId(),
            appId = api.appId,
            conversationId = conversationId,
            date = date
        ).run {
            MessageList(
                messages = messages.map { message ->
                    message.toMessageDefaultLocalId()
                },
                hasPrevious = hasPrevious,
                hasNext = hasNext
            )
        }
    }

    /**
     * A hit in conversationsById returns without touching storage. On a miss it reads
     * conversationStore on its dispatcher and returns null if the store has nothing. A store hit
     * is not added back to the map.
     */
    private suspend fun getCachedConversation(conversationId: String): Conversation? {
        return conversationsById[conversationId]
            ?: withContext(this.conversationStore.dispatcher) {
                conversationStore.getConversation(conversationId)
            }
    }

    /**
     * A null id returns null straight away, without switching dispatcher. Otherwise it returns the
     * content of the stored proactive message, or null if no message is stored under that id.
     */
    private suspend fun getProactiveMessage(id: Int?): String? {
        return id?.let {
            withContext(proactiveRepository.dispatcher) {
                proactiveRepository.getProactiveMessage(id)
            }?.content
        }
    }

    /**
     * If proactiveMessageId is null or unknown, the content is null and the referral request is
     * still sent with that null content.
     */
    suspend fun createProactiveConversation(action: Action.ProactiveMessageReferral): Conversation {
        val authId = user.asAuthEntityId()
        val conversationId = action.conversationId
        val proactiveId = action.proactiveMessageId
        val proactiveMessage = getProactiveMessage(proactiveId)

        val conversationDto = api.restService.createProactiveConversation(
            authId = authId,
            appId = api.appId,
            conversationId = conversationId,
            proactiveMessageReferralDto = ProactiveMessageReferralDto(
                content = proactiveMessage,
                author = AuthorDto(
                    id = user.id,
                    role = Role.USER.value,
                    clientDto = clientDtoProvider.toClientDto(
                        integrationId = settings.integrationId,
                        clientId = authenticator.getClientId(),
                        fcmToken = null
                    )
                )
            )
        )

        // The created conversation is saved to conversationStore but not added to
        // conversationsById.
        val conversation = conversationDto.toConversationFromResponse(user.id)
            .resolveMessages()
        conversationStore.saveConversation(conversation)
        return conversation
    }

    /**
     * Both limits apply only when the user already has at least one conversation, so a first
     * conversation skips both checks.
     */
    internal suspend fun createConversation(action: Action.CreateConversation): Result {
        if (user.conversations.isNotEmpty()) {
            val conversationInteractionsEnabled =
                store.integration.canUserCreateMoreConversations
            val conversationCreationEnabled = store.app.multiConversationsEnabled

            // The order of checks matters. When both flags are false,
            // multiConversationsEnabled=false wins and the caller receives
            // MultiConversationsDisabledError, not ConversationLimitError.
            if (!conversationCreationEnabled) {
                return Result.ConversationCreated(
                    conversationResult = LorlaVexResult.Failure(
                        throwable = MultiConversationsDisabledError("Multi conversations is not enabled")
                    ),
                    user = user
                )
            }

            // This check is reached only when multi-conversations are enabled. The failure is
            // returned inside Result.ConversationCreated rather than thrown.
            if (!conversationInteractionsEnabled) {
                return Result.ConversationCreated(
                    conversationResult = LorlaVexResult.Failure(
                        throwable = ConversationLimitError("User cannot create more conversations")
                    ),
                    user = user
                )
            }
        }

        // The content may be null, following the same rules as getProactiveMessage.
        val content = getProactiveMessage(action.proactiveMessageId)

        // Always creates a PERSONAL conversation and passes it through syncConversation before
        // wrapping it in Success together with the current user.
        return Result.ConversationCreated(
            conversationResult = LorlaVexResult.Success(
                createConversation(
                    type = ConversationType.PERSONAL,
                    proactiveMessageContent = content
                ).syncConversation()
            ),
            user = user
        )
    }

    /**
     * Stores the proactive message on the repository's dispatcher. No state change is reported
     * back, so the result is Noop.
     */
    private suspend fun acceptProactiveMessage(action: Action.AddProactiveMessage): Result {
        withContext(proactiveRepository.dispatcher) {
            proactiveRepository.addProactiveMessage(action.proactiveMessage)
        }

        return Result.Noop
    }

    /**
     * Clears the stored proactive message by id on the repository's dispatcher and also returns
     * Noop.
     */
    private suspend fun declineProactiveMessage(action: Action.ClearProactiveMessage): Result {
        withContext(proactiveRepository.dispatcher) {
            proactiveRepository.clearProactiveMessage(action.proactiveMessageId)
        }

        return Result.Noop
    }

    /**
     * Unauthorized is checked before forbidden, so a throwable matching both goes to createResult.
     * Any other error is swallowed as Noop.
     */
    private suspend fun handleException(throwable: Throwable): Result {
        return when {
            throwable.isUnauthorized() -> createResult(throwable)
            throwable.isForbidden() -> syncLocale()
            else -> Result.Noop
        }
    }

    /**
     * Writes the push token through authenticator on its dispatcher first, then returns
     * PrepareAuthToken carrying the same token.
     */
    private suspend fun removeConversation(action: Action.PreparePushToken): Result {
        withContext(authenticator.dispatcher) {
            authenticator.setPushToken(action.pushToken)
        }

        return Result.PrepareAuthToken(action.pushToken)
    }
}
