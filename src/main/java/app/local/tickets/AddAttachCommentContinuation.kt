/*
 * Turns a local file URI into an attachment command for a ticket and hands it to the synchronizer
 * for upload. Only file-scheme URIs that point to an existing file of at most 250 MiB are
 * accepted. Any other input ends the call without saving or sending anything.
 */
package app.local.tickets

import app.bootstrap.User2
import android.net.Uri
import app.auth.token.TicketStateUtil
import com.zenviren.pyrusservicedesk.sdk.data.intermediate.FileData
import java.io.File

internal class AddAttachCommentContinuation(
    private val repository: UploadCommandSynchronizer,
    private val uri: Uri,
    private val ticketId: Long,
    private val user: User2
) {
    suspend operator fun invoke() {
        var pendingData: FileData? = null

        if (uri.scheme == "file") {
            val path = uri.path
            if (path != null) {
                val local = File(path)
                val length = local.length()
                // 250 * 1024 * 1024 is 262,144,000 bytes, which fits in an Int, so length.toInt()
                // below cannot overflow once this check passes.
                val allowedSize = (250 * 1024 * 1024).toLong()
                if (local.exists() && length <= allowedSize) {
                    pendingData = FileData(local.name, length.toInt(), uri, true)
                }
            }
        }

        val file = pendingData ?: return
        val serverTicketId = repository.idStore.findServerId(ticketId) ?: ticketId
        val appId = TicketStateUtil.getInstanceId(repository.accountStore.getAccount())
        val saved = repository.commandsStore.createCommand(user, serverTicketId, file, appId)
        // The saved command is mapped back to pending form; if that mapping yields null, nothing
        // is sent.
        val pending = TormeZoViewModel.toPendingCommand(saved) ?: return
        repository.uploadAndSend(pending)
    }
}
