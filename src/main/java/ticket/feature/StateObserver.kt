package ticket.feature

import com.zenviren.pyrusservicedesk.sdk.data.intermediate.FileData
import java.io.File

/** Messages the ticket feature's state machine takes in. */
sealed class StateObserver {
    sealed class Update : StateObserver() {
        /** The ticket (value: its FullTicket) with the draft, the author's name and the comment to rate, if any. */
        class Loaded(
            val value: Any?,
            val draftText: String? = null,
            val draftKey: String? = null,
            val userName: String? = null,
            val newCommentId: Long? = null,
        ) : Update()

        /** The ticket could not be had; error tells why. */
        class Failed(val error: Any?) : Update()
    }

    /** A listener's change (jaltarex.EffectHandler kind 2 turns it into `TicketEffect.Action.Update`). */
    sealed class Listener : StateObserver() {
        class Changed(val value: Any?) : Listener()
    }

    sealed class Action : StateObserver() {
        class OpenFile(val file: FileData) : Action()
    }

    /** A voice message the recorder finished, to be sent. */
    class AudioRecorded(val file: File) : StateObserver()

    /** A text to show the user (a string resource). */
    class ShowText(val text: Int) : StateObserver()

    /** The screen is left. */
    object Closed : StateObserver()

    /** What the user does on the screen. */
    sealed class Ui : StateObserver() {
        class SendClick(val text: String) : Ui()
        object RetryClick : Ui()
        object BackClick : Ui()
    }
}
