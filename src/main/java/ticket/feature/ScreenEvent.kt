package ticket.feature

/** Events of the desk's ticket screen; here the record button's (record.SwipeTouchListener). */
sealed class ScreenEvent {
    /** A press released before the long press: a tap, not a recording. */
    object ShortTap : ScreenEvent()

    /** Slid left far enough, or tapped while recording: the recording is dropped. */
    object CancelRecording : ScreenEvent()

    /** Slid up far enough: the recording goes on without holding the button. */
    object LockRecording : ScreenEvent()

    /** Released after a long press that started a recording: the recording is kept. */
    object FinishRecording : ScreenEvent()

    /** A rating given to the ticket, with its comment if any. */
    data class Rating(val rating: Int, val comment: String?) : ScreenEvent()
}
