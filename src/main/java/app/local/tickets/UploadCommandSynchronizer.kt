/*
 * Keeps the device's stored commands in step with the server and builds ticket views from stored
 * data. To send a command, uploadAttachmentsAndSend runs uploadAttachments, which passes each
 * attachment lacking a guid through uploadFile into the CacheCleaner upload queue and saves the
 * command after every progress or status change. sendCommand then hands the command to the
 * synchronizer, deleting it on success or saving it again flagged as an error. getFullTicket and
 * getTicketsInfo return stored data unless forced or nothing is stored, and otherwise sync first.
 * idStore links requested ticket ids to merged ticket ids, so later reads resolve them.
 */
package app.local.tickets

import app.bootstrap.User2
import account.Account
import account.getAccountType
import account.getCurrentUserId
import account.getFirstUserId
import account.getUsers
import android.net.Uri
import app.common3.Either
import app.common3.GetTicketError
import app.common3.Result
import app.common3.isSuccess
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.ticket.adapter.fingerprints.Status
import com.zenviren.pyrusservicedesk._ref.utils.RequestUtils
import com.zenviren.pyrusservicedesk.sdk.data.intermediate.FileUploadResponseData
import com.zenviren.pyrusservicedesk.sdk.data.intermediate.TicketsDto
import com.zenviren.pyrusservicedesk.sdk.web.UploadFileHook
import files.FileResolver
import model.TicketsInfo
import sync.SyncRequest
import app.commands.TicketSyncTemplate
import ticket.model.Attachment
import ticket.model.FullTicket
import upload.CacheCleaner
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.model.relations.ApplicationWithUsers
import app.model.relations.CommandWithAttachments
import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.TicketEntity
import common.Try

/**
 * The constructor and the methods that return no value start their work with coroutineScope.launch
 * on Dispatchers.IO, so they return before that work finishes.
 */
class UploadCommandSynchronizer(
    private val commandsStore: CommandFactory,
    val repositoryMapper: MessageMapper,
    fileResolver: FileResolver,
    private val remoteFileStore: CacheCleaner,
    private val synchronizer: TicketSyncTemplate,
    val ticketsStore: TicketStore,
    private val coroutineScope: CoroutineScope,
    val accountStore: AccountStore,
    private val idStore: IdStore,
) {

    // Active uploads: attachment ID -> Hook
    val pendingUploads = ConcurrentHashMap<Long, UploadFileHook>()

    init {
        // On construction, every command still stored from earlier is sent again, one after
        // another in a single coroutine, so one slow upload holds back the commands after it.
        coroutineScope.launch(Dispatchers.IO) {
            for (command in commandsStore.getPendingCommands()) {
                uploadAttachmentsAndSend(command)
            }
        }
    }

    suspend fun uploadAttachmentsAndSend(command: SyncRequest.Command) {
        val result = uploadAttachments(command)
        // A failed upload stops here without sending. The copy stored by uploadAttachments keeps
        // its error flag, so retryCommand can send it later.
        if (!result.isSuccess()) {
            return
        }
        // The cast holds because isSuccess was true, and the command sent is the copy whose
        // uploaded attachments now carry their guids.
        sendCommand((result as Result.Success).value)
    }

    /** Sends a stored command (localId) again: the user's retry of a message the server refused. */
    fun retryCommand(user: User2, localId: Long) {
        coroutineScope.launch(Dispatchers.IO) {
            // If no command is stored under localId, the let block is skipped and nothing happens.
            commandsStore.commandsDao.getCommandWithAttachments(localId)?.let { uploadAttachmentsAndSend(MessageMapper.mapToCommand(it)) }
        }
    }

    fun addAttachment(user: User2, ticketId: Long, fileUri: Uri) {
        coroutineScope.launch(Dispatchers.IO) {
            val command = repositoryMapper.createAttachmentCommand(user, ticketId, fileUri)
            uploadAttachmentsAndSend(command)
        }
    }

    /**
     * The requested id is first replaced through idStore if a mapping exists. For example, a local
     * id of -5 mapped to 123 is served as server ticket 123, while an unmapped -5 stays local and
     * is built from its commands.
     */
    suspend fun getFullTicket(userId: String, ticketId: Long, force: Boolean): Either<GetTicketError, FullTicket> {
        val ticketDao = ticketsStore.ticketDao
        val account = accountStore.getAccount()
        val resolvedTicketId = idStore.getMappedId(ticketId) ?: ticketId
        val orgLogoUrl = getOrgLogoUrl(account, userId)
        // For account type 2, a non-positive id first tries getMultichatTicket. If that returns
        // null, the local build below runs instead.
        if (resolvedTicketId <= 0L && (account.getAccountType() == 2 || account.getAccountType() == 2)) {
            val ticket = getMultichatTicket(resolvedTicketId, account, userId, orgLogoUrl, ticketId)
            if (ticket != null) {
                return Either.Right(ticket)
            }
        }
        // A ticket that only exists locally is built from its pending commands
        if (resolvedTicketId <= 0L) {
            val commands = commandsStore.getCommands(resolvedTicketId)
            val firstCommand = commands.firstOrNull()
            val ticket = if (firstCommand != null) {
                val command = firstCommand.command
                MessageMapper.mapToLocalFullTicket(
                    command.localTicketId!!,
                    command.userId ?: account.getFirstUserId(),
                    commands,
                    orgLogoUrl,
                )
            } else {
                // With no stored commands yet, a placeholder ticket holding the requested ticketId
                // and logo URL is returned.
                FullTicket("", emptyList(), false, null, null, orgLogoUrl, userId, ticketId, true, true, null)
            }
            return Either.Right(ticket)
        }
        // The application is the one whose appId matches this user's appId. When there is none,
        // ratingSettings and welcomeMessage stay null.
        val application = ticketDao.getApplications().firstOrNull { application ->
            account.getUsers().firstOrNull { it.userId == userId }?.appId == application.appId
        }
        val ratingSettings = application?.ratingSettings
        val welcomeMessage = application?.welcomeMessage
        // Without force, a stored ticket is returned with no network call. A ticket missing from
        // the store falls through to a sync.
        if (!force) {
            val comments = ticketDao.getComments()
            val ticketWithComments = ticketsStore.getTicket(resolvedTicketId)
            val commands = commandsStore.getCommands(resolvedTicketId)
            if (ticketWithComments != null) {
                val ticket = repositoryMapper.mapToFullTicket(
                    account, userId, ticketWithComments, commands, orgLogoUrl, ratingSettings, welcomeMessage
                )
                // Other account types get the plain mapping, while type 2 also merges in every
                // stored comment and the pending commands.
                if (account.getAccountType() != 2 && account.getAccountType() != 2) {
                    return Either.Right(ticket)
                }
                val mergedTicket = repositoryMapper.mergeFullTicket(comments, commands, ticket, account, userId)
                return Either.Right(mergedTicket)
            }
        }
        // A failed sync is wrapped as SyncError, and nothing from the store is returned in that
        // case.
        val syncResult = synchronizer.sync(SyncRequest.Data, force)
        if (!syncResult.isSuccess()) {
            val failure = syncResult as Result.Failure
            return Either.Left(GetTicketError.SyncError(failure.error))
        }
        val tickets = (syncResult as Result.Success).value as TicketsDto
        // The access check for this user runs before any lookup, so a denied user gets
        // AccessDenied even if the ticket is stored.
        if (tickets.accessDeniedUserIds?.firstOrNull { it == userId } != null) {
            return Either.Left(GetTicketError.AccessDenied)
        }
        if (account.getAccountType() == 2 || account.getAccountType() == 2) {
            val ticket = getMultichatTicket(resolvedTicketId, account, userId, orgLogoUrl, ticketId)
            if (ticket != null) {
                return Either.Right(ticket)
            }
        }
        // The store is read again after the sync. If the ticket is still absent, the result is
        // TicketNotFound.
        val ticketWithComments = ticketsStore.getTicket(resolvedTicketId)
            ?: return Either.Left(GetTicketError.TicketNotFound)
        val ticket = repositoryMapper.mapToFullTicket(
            account,
            userId,
            ticketWithComments,
            commandsStore.getCommands(resolvedTicketId),
            orgLogoUrl,
            ratingSettings,
            welcomeMessage,
        )
        return Either.Right(ticket)
    }

    /**
     * The ticket comes from the last entity returned by getTicketEntities, whatever ticketId is.
     * ticketId only chooses which stored commands are mapped in. Returns null when no entity is
     * stored or its ticket can't be loaded.
     */
    fun getLastLocalTicket(ticketId: Long, account: Account, userId: String, orgLogoUrl: String?): FullTicket? {
        val ticketDao = ticketsStore.ticketDao
        val ticketEntity = ticketDao.getTicketEntities().lastOrNull() ?: return null
        val ticketWithComments = ticketsStore.getTicket(ticketEntity.ticketId) ?: return null
        val commands = commandsStore.getCommands(ticketId)
        val application = ticketDao.getApplications().firstOrNull { application ->
            account.getUsers().firstOrNull { it.userId == userId }?.appId == application.appId
        }
        return repositoryMapper.mapToFullTicket(
            account,
            userId,
            ticketWithComments,
            commands,
            orgLogoUrl,
            application?.ratingSettings,
            application?.welcomeMessage,
        )
    }

    /**
     * Returns null as soon as any link is missing: user, appId, application or its logo. Otherwise
     * RequestUtils combines the stored logo with the account's domain.
     */
    fun getOrgLogoUrl(account: Account, userId: String): String? {
        val user = account.getUsers().firstOrNull { it.userId == userId } ?: return null
        val appId = user.appId ?: return null
        val application = ticketsStore.ticketDao.getApplications().firstOrNull { it.appId == appId } ?: return null
        val orgLogoUrl = application.orgLogoUrl ?: return null
        return RequestUtils.getOrganisationLogoUrl(orgLogoUrl, account.getDomain())
    }

    fun getMultichatTicket(
        ticketId: Long,
        account: Account,
        userId: String,
        orgLogoUrl: String?,
        requestedTicketId: Long,
    ): FullTicket? {
        val ticket = getLastLocalTicket(ticketId, account, userId, orgLogoUrl)
        val commands = commandsStore.getCommands(ticketId)
        if (ticket == null) {
            return null
        }
        val comments = ticketsStore.ticketDao.getComments()
        // The merge uses the account's current user, or its first user when there is none, rather
        // than the userId parameter.
        val currentUserId = account.getCurrentUserId() ?: account.getFirstUserId()
        val mergedTicket = repositoryMapper.mergeFullTicket(comments, commands, ticket, account, currentUserId)
        val mergedTicketId = mergedTicket.ticketId
        // Remember which ticket the requested id resolves to
        if (idStore.getMappedId(mergedTicketId) == null) {
            idStore.putMappedId(requestedTicketId, mergedTicketId)
        }
        return mergedTicket
    }

    suspend fun getTicketsInfo(force: Boolean): Result<TicketsInfo> {
        val commandsDao = commandsStore.commandsDao
        val ticketDao = ticketsStore.ticketDao
        val account = accountStore.getAccount()
        // Without force, stored tickets are returned if any exist. An empty store leads to a sync
        // even when force is false.
        if (!force) {
            val tickets = ticketDao.getTickets()
            if (tickets.isNotEmpty()) {
                return Result.Success(repositoryMapper.mapToTicketsInfo(account, tickets, commandsDao.getAllCommands()))
            }
        }
        val syncResult = synchronizer.sync(SyncRequest.Data, force)
        if (!syncResult.isSuccess()) {
            // On failure, the sync result is passed on unchanged; the cast only changes its
            // declared type.
            @Suppress("UNCHECKED_CAST")
            return syncResult as Result<TicketsInfo>
        }
        return Result.Success(
            repositoryMapper.mapToTicketsInfo(account, ticketDao.getTickets(), commandsDao.getAllCommands())
        )
    }

    suspend fun uploadFile(
        attachment: Attachment,
        progressListener: UploadProgressListener,
    ): Result<FileUploadResponseData> {
        val uri = attachment.uri
        // Only file: URIs are accepted, and any other scheme throws instead of returning a
        // Failure.
        if (uri.scheme != "file") {
            throw IllegalArgumentException("Uri lacks 'file' scheme: $uri")
        }
        val path = uri.path ?: throw IllegalArgumentException("Uri path is null: $uri")
        val file = File(path)
        val hook = UploadFileHook()
        // The hook is registered before the request is queued, so it can be found by attachment id
        // while the upload is running. It is removed once the coroutine resumes.
        pendingUploads[attachment.id] = hook
        // The continuation travels inside the request, and this coroutine stays suspended until
        // the queue processor resumes it with the upload result.
        val result = suspendCoroutine<Result<FileUploadResponseData>> { continuation ->
            val request = CacheCleaner.UploadRequest(file, hook, progressListener, continuation)
            remoteFileStore.uploadQueue.add(request)
            // getAndSet(true) lets only the caller that switches the flag from false start
            // processUploadQueue. Later callers just add to the queue that is already being
            // processed.
            if (!remoteFileStore.isUploading.getAndSet(true)) {
                remoteFileStore.launch {
                    remoteFileStore.processUploadQueue()
                }
            }
        }
        pendingUploads.remove(attachment.id)
        return result
    }

    suspend fun uploadAttachments(command: SyncRequest.Command): Result<SyncRequest.Command> {
        // Commands other than CreateComment, and comments whose attachments all have guids, are
        // returned unchanged without touching the store.
        if (command !is SyncRequest.Command.CreateComment) {
            return Result.Success(command)
        }
        // Only attachments that have not been uploaded yet
        val notUploadedAttachments = command.attachments?.filter { it.guid == null }
        if (notUploadedAttachments.isNullOrEmpty()) {
            return Result.Success(command)
        }
        // This list always holds the newest state of each attachment. Each update replaces one
        // entry by id and rewrites the whole stored command, so progress and status survive a
        // restart.
        var attachments: List<Attachment> = command.attachments.orEmpty()

        fun updateAttachment(isError: Boolean, attachment: Attachment) {
            attachments = attachments.map { if (it.id == attachment.id) attachment else it }
            val updatedCommand = command.copy(attachments = attachments)
            val userId = accountStore.getAccount().getFirstUserId()
            val commandWithAttachments = MessageMapper.mapToCommandWithAttachments(isError, updatedCommand, userId)
            commandsStore.commandsDao.insert(commandWithAttachments)
        }

        for (attachment in notUploadedAttachments) {
            // Every progress callback writes the command to commandsDao, so the stored row follows
            // the upload as it happens.
            val progressListener = UploadProgressListener { progress ->
                updateAttachment(false, attachment.copy(progress = progress))
            }
            when (val result = uploadFile(attachment, progressListener)) {
                is Result.Failure -> {
                    // The first failure ends the loop. The failed attachment and any later ones
                    // keep a null guid, so the next call to uploadAttachments uploads just those.
                    updateAttachment(true, attachment.copy(status = Status.Error, progress = null))
                    return result
                }
                is Result.Success -> {
                    val guid = result.value.guid
                    updateAttachment(false, attachment.copy(status = Status.Completed, progress = null, guid = guid))
                }
            }
        }
        // The returned copy carries the guids and Completed status of every attachment uploaded in
        // this call.
        return Result.Success(command.copy(attachments = attachments))
    }

    suspend fun sendCommand(command: SyncRequest.Command) {
        val commandsDao = commandsStore.commandsDao
        val result = synchronizer.syncCommand(command)
        if (result.isSuccess()) {
            // Only a successful sync removes the stored command. On failure it is inserted again
            // with the error flag so it can be retried.
            commandsDao.delete(command.commandId)
        } else {
            val commandWithAttachments = MessageMapper.mapToCommandWithAttachments(
                true, command, accountStore.getAccount().getFirstUserId()
            )
            commandsDao.insert(commandWithAttachments)
        }
    }

    /** The commands still on the device (their state: again on each change). */
    val pendingCommands: CommandFactory get() = commandsStore

    /** The stored applications with their users' tickets. */
    val ticketSetsStore: TicketStore get() = ticketsStore

    /**
     * Builds from the lists it is given instead of reading the store. Only the account is fetched
     * here.
     */
    fun createTicketsInfo(
        commands: List<CommandWithAttachments>,
        tickets: List<TicketEntity>,
        ticketSets: List<ApplicationWithUsers>,
    ): TicketsInfo = repositoryMapper.ticketsInfo(accountStore.getAccount(), tickets, ticketSets.map { it.application }, commands)

    /** The tickets list's data: the stored one, synced first when forced or when nothing is stored. */
    suspend fun loadTickets(force: Boolean): Try<TicketsInfo> =
        when (val result = withContext(Dispatchers.IO) { getTicketsInfo(force) }) {
            is Result.Success -> Try.Success(result.value)
            is Result.Failure -> Try.Failure(result.error)
        }
}
