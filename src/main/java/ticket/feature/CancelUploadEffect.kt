package ticket.feature

import com.zenviren.pyrusservicedesk.sdk.web.UploadFileHook

/**
 * Removes the local command and cancels its running upload, if there is one.
 */
private class CancelUploadEffect(
    private val actor: TicketActor,
    private val effect: TicketEffect
) {

    fun run() {
        val repository = actor.repository
        val cancelEffect = effect as TicketEffect.CancelUpload
        // The command is removed by start, while the upload hook is looked up and removed by end.
        repository.accountStore.ticketStore.removeCommand(cancelEffect.start)
        val pendingUploads = repository.pendingUploads
        val hook: UploadFileHook? = pendingUploads[cancelEffect.end]
        if (hook != null) {
            hook.cancelUploading()
        }
        // The entry is removed even when no hook was found.
        pendingUploads.remove(cancelEffect.end)
    }
}
