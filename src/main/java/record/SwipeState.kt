package record

import android.view.View
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.ticket.record.CircleFrameLayout
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.ticket.record.LockStopView
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.ticket.record.TimerView
import ticket.feature.ScreenEvent

/**
 * The record button's state and views (the desk's record screen): SwipeTouchListener follows the press and the slides
 * (left cancels, up locks), the show/hide listeners animate the views. app/settings/SettingsViewFactory moves [view] back
 * into place.
 */
class SwipeState(val view: View) {
    lateinit var rootView: View
    lateinit var container: View
    lateinit var contentView: View
    lateinit var slidingView: View
    lateinit var secondaryView: View
    lateinit var refreshView: View
    lateinit var refreshIndicator: CircleFrameLayout
    lateinit var lockButton: View
    lateinit var lockStopView: LockStopView
    lateinit var hintView: View
    lateinit var label: View
    lateinit var timerView: TimerView

    /** Runs once the press has been held for 150 ms (the long press that starts a recording). */
    lateinit var pendingRunnable: Runnable

    /** Hands the button's events to the screen. */
    lateinit var effectForwarder: (ScreenEvent) -> Unit

    var swipeEnabled = true
    var threshold = 0f
    var verticalLimit = 0f
    var maxSwipeDistance = 0f
    var isLongPressed = false
    var isGestureHandled = false
    var isRecordingStarted = false

    /** Where the slide started; -1 until the first move of a press. */
    var startX = -1f
    var startY = -1f

    fun reset() {
        startX = -1f
        startY = -1f
    }

    /** A new press may start a recording while slides are on and no recording runs. */
    fun isSwipeAllowed(): Boolean = swipeEnabled && !isRecordingStarted
}
