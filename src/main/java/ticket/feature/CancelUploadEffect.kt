/*
 * Cancels a pending upload: the effect's range start names the stored command to delete, and its
 * end keys the upload hook to cancel and drop from the repository's pending uploads.
 */
package ticket.feature

import com.zenviren.pyrusservicedesk.sdk.web.UploadFileHook
import kotlinx.coroutines.flow.FlowCollector

/**
 * Removes the local command and cancels its running upload, if there is one.
 */
internal class CancelUploadEffect(
    private val actor: TicketActor,
    private val effect: TicketEffect
) : suspend (FlowCollector<StateObserver>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<StateObserver>) {
        val repository = actor.repository
        // The cast throws if any other effect type is passed.
        val cancelEffect = effect as TicketEffect.Action.ItemRange
        repository.pendingCommands.commandsDao.deleteCommandById(cancelEffect.start)
        val pendingUploads = repository.pendingUploads
        val hook: UploadFileHook? = pendingUploads[cancelEffect.end]
        if (hook != null) {
            hook.cancelUploading()
        }
        pendingUploads.remove(cancelEffect.end)
    }
}
