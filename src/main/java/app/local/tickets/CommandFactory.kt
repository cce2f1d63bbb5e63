/*
 * Creates and reads the locally stored commands that the synchronizer sends, going through the
 * commands-with-attachments DAO. createCommand builds a command row and one attachment row
 * carrying the same random guid, numbers them from in-memory counters and inserts them together.
 * The read methods load every stored command. They then either map all of them to sync commands or
 * keep only those that belong to one ticket under either of its two ids. Both counters start at 0
 * for each new instance.
 */
package app.local.tickets

import app.bootstrap.User2
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.ticket.adapter.fingerprints.Status
import com.zenviren.pyrusservicedesk.sdk.data.intermediate.FileData
import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.CommandEntity
import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.LocalAttachmentEntity
import app.commands.CommandWithAttachmentsDao
import app.commands.CommandQueryDao
import app.model.relations.CommandWithAttachments
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import sync.PendingSyncCommand
import sync.SyncRequest
import java.util.concurrent.atomic.AtomicLong

class CommandFactory(
    val idStore: IdStore,
    val commandsDao: CommandWithAttachmentsDao,
    val searchDao: CommandQueryDao,
) {
    /**
     * getAndUpdate returns the value from before the increment, so the ids handed out are 0, 1, 2
     * and so on. Because the counter is atomic, concurrent callers on one instance never receive
     * the same id.
     */
    val commandIdCounter = AtomicLong(0L)
    val attachmentIdCounter = AtomicLong(0L)

    fun nextCommandId() = commandIdCounter.getAndUpdate { it + 1 }

    fun createCommand(user: User2, ticketId: Long, fileData: FileData, instanceId: String): CommandWithAttachments {
        // The same id is passed to the entity twice, as its second and its twelfth argument.
        val commandId = this.nextCommandId()
        // The command and its attachment both receive this same guid.
        val guid = UUID.randomUUID().toString()
        // The author is left empty when it is the local instance itself
        val command = CommandEntity(
            false,
            commandId,
            guid,
            0,
            user.userId.takeIf { it != instanceId },
            user.appId,
            System.currentTimeMillis(),
            false,
            null,
            ticketId,
            null,
            commandId,
            null,
            null,
            null,
            null,
        )
        // Attachment ids come from their own counter, independent of command ids.
        val attachmentId = this.attachmentIdCounter.getAndUpdate { it + 1 }
        // The status is stored as the ordinal of Status.Processing, so changing the order of
        // Status constants would change what stored rows mean.
        val attachment = LocalAttachmentEntity(
            attachmentId,
            guid,
            fileData.fileName,
            null,
            fileData.bytesSize,
            fileData.uri.toString(),
            null,
            Status.Processing.ordinal,
        )
        val commandWithAttachments = CommandWithAttachments(
            command = command,
            attachments = listOf(attachment)
        )
        // The command and its single attachment are inserted in one DAO call, and the same object
        // is then returned.
        this.commandsDao.insertWithAttachments(commandWithAttachments)
        return commandWithAttachments
    }

    fun findCommandsWithAttachments(ticketId: Long): ArrayList<CommandWithAttachments> {
        // Each id falls back to ticketId itself when IdStore has no mapping. Example: ticket 7
        // with server id 40 and no local id matches commands whose ticketId is 40 or 7.
        val serverId = idStore.getServerId(ticketId) ?: ticketId
        val localId = idStore.getLocalId(ticketId) ?: ticketId
        return ArrayList<CommandWithAttachments>().apply {
            // Filtering is done in memory over all stored commands, and the DAO's order is kept.
            for (command in commandsDao.getAllCommands()) {
                if (command.command.ticketId != serverId && command.command.ticketId != localId) continue
                this.add(command)
            }
        }
    }

    /** The stored commands, again on each change (the synchronizer's pending commands). */
    val state: Flow<List<CommandWithAttachments>> get() = commandsDao.observeAllCommands()

    /**
     * Every stored command is returned, whatever ticket it belongs to.
     */
    fun getPendingCommands(): List<SyncRequest.Command> = commandsDao.getAllCommands().map { MessageMapper.mapToCommand(it) }

    /**
     * Each mapped command is paired with that command's stored error flag.
     */
    fun getCommands(ticketId: Long): List<PendingSyncCommand> =
        findCommandsWithAttachments(ticketId).map { PendingSyncCommand(MessageMapper.mapToCommand(it), it.command.isError) }

    /** Stores a user's command; the synchronizer sends it. */
    fun execute(command: SyncRequest.Command) {
        // The command is stored through the mapper, with false as the first argument and the
        // command's own userId as the author.
        commandsDao.insert(MessageMapper.mapToCommandWithAttachments(false, command, command.userId))
    }
}
