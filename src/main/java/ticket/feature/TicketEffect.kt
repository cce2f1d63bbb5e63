/*
 * Declares the sealed message hierarchy for the ticket screen. The Action branch is what
 * TicketActor.handleEffect consumes. Event is a separate branch that handleEffect does not accept.
 */
package ticket.feature

import app.common3.DisplayText
import com.zenviren.pyrusservicedesk.sdk.data.intermediate.FileData
import ticket.model.Attachment

internal sealed interface TicketEffect {
    /**
     * Plain classes such as Noop use identity equality, so two separate Noop instances are not
     * equal. The data classes compare by their fields instead.
     */
    sealed interface Event : TicketEffect {
        object Dismiss : Event
        data object Exit : Event
        class Noop : Event
        class OpenUser(val id: Long, val userId: Long, val userName: String) : Event
        class OpenAttachment(val id: Long, val key: String) : Event
        data class OpenPreview(val fileData: FileData) : Event
        data class OpenRatingComment(val rateUsText: String?) : Event
        class OpenKey(val key: String) : Event
        class SendText(val text: String) : Event
        class SendAudio(val recordedSegmentValues: ShortArray) : Event
        class SendRecording(val text: DisplayText.Res) : Event
    }

    /**
     * Object subtypes are matched by identity in when branches, while class subtypes need an is
     * check.
     */
    sealed interface Action : TicketEffect {
        object Reload : Action
        object Clear : Action
        object Logout : Action
        object Reopen : Action
        object Close : Action
        object Retry : Action
        object Back : Action
        object Refresh : Action
        object ClearDraft : Action
        /**
         * Unlike the plain objects beside it, this data object has a generated toString and
         * equals.
         */
        data object UpdateAudioData : Action
        object Send : Action
        class OpenFile(val file: String) : Action
        class Update(val value: Any?) : Action
        class ShowText(val text: String?) : Action
        class ShowError(val code: Int?, val message: String?) : Action
        class AttachFile(val attachment: Attachment, val caption: String?) : Action
        class DeleteMessage(val messageId: Long) : Action
        class DownloadFile(val file: String) : Action
        class ShareFile(val file: String) : Action
        /**
         * key is a constructor parameter only and is not kept as a property, so handlers cannot
         * read it. The same holds for key in OpenUrl.
         */
        class RunAction(val id: Long, key: String, val action: Comparable<*>) : Action
        class SaveDraft(val draft: String) : Action
        class SetRecording(val ticketId: Long, val recording: Boolean) : Action
        class ItemRange(val start: Long, val end: Long) : Action
        class OpenUrl(key: String, val uri: Comparable<*>) : Action
    }
}
