/*
 * Declares the command storage operations and builds two compound writes from them.
 * insertWithAttachments stores the command and then its attachments. insert first deletes every
 * stored command that shares the new one's commandId, then inserts.
 */
package app.commands

import app.model.relations.CommandWithAttachments
import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.CommandEntity
import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.LocalAttachmentEntity
import kotlinx.coroutines.flow.Flow

abstract class CommandWithAttachmentsDao {

    abstract fun getCommandWithAttachments(localId: Long): CommandWithAttachments?

    abstract fun getAllCommands(): ArrayList<CommandWithAttachments>

    abstract fun observeAllCommands(): Flow<List<CommandWithAttachments>>

    abstract fun insertCommand(command: CommandEntity)

    abstract fun insertAttachments(attachments: List<LocalAttachmentEntity>)

    open fun insertWithAttachments(commandWithAttachments: CommandWithAttachments) {
        val command = commandWithAttachments.command
        val attachments = commandWithAttachments.attachments
        insertCommand(command)
        // A null list skips the attachment insert, while an empty list is still passed on.
        if (attachments != null) {
            insertAttachments(attachments)
        }
    }

    abstract fun deleteCommandById(id: Long)

    abstract fun deleteAttachmentsForCommand(commandId: String)

    abstract fun updateCommandIdentifiers(localId: Long, commandId: Long)

    abstract fun getMinCommandId(): Long?

    abstract fun getMinAttachmentId(): Long?

    /** Stores the command in place of the stored one of its commandId. */
    fun insert(commandWithAttachments: CommandWithAttachments) {
        // Deleting must come first. Otherwise the new row would be removed along with the old ones
        // that share its commandId.
        delete(commandWithAttachments.command.commandId)
        insertWithAttachments(commandWithAttachments)
    }

    fun delete(commandId: String) {
        deleteAttachmentsForCommand(commandId)
        // Loads every command to find the matches, so the cost grows with the table size. Each
        // match is deleted by its own localId.
        getAllCommands().filter { it.command.commandId == commandId }.forEach { deleteCommandById(it.command.localId) }
    }
}
