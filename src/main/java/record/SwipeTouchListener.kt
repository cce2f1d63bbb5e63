/*
 * Turns touches on a record control into ScreenEvent values sent through effectForwarder. A press
 * posts the state's pending runnable after 150 ms. Once isLongPressed is set, dragging left
 * cancels the recording and dragging up locks it, while views move and fade with the finger.
 * Release finishes or cancels the recording. All gesture state lives in the shared SwipeState.
 * There, -1 in startX or startY means no start point has been recorded, and isGestureHandled stops
 * further drag events once one has been sent.
 */
package record

import android.view.MotionEvent
import android.view.View
import haptics.HapticHelper
import androidx.core.math.MathUtils
import ticket.feature.ScreenEvent
import dimens.DensityUtils

class SwipeTouchListener(val state: SwipeState) : View.OnTouchListener {

    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        val s = state
        val runnable = s.pendingRunnable
        val rootView = s.rootView
        val effectForwarder = s.effectForwarder

        // Each new press clears the handled flag so this gesture can send events again.
        if (event.action == MotionEvent.ACTION_DOWN) {
            s.isGestureHandled = false
        }

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                s.reset()
                System.currentTimeMillis()
                // When swiping is not allowed, the press is consumed and nothing is scheduled.
                // Otherwise the runnable is posted and false lets the view see the press too.
                if (s.isSwipeAllowed()) {
                    rootView.postDelayed(runnable, 150L)
                } else {
                    return true
                }
                return false
            }
            MotionEvent.ACTION_MOVE -> {
                val swipeEnabled = s.swipeEnabled
                val threshold = s.threshold
                val contentView = s.contentView
                val verticalLimit = s.verticalLimit
                val slidingView = s.slidingView
                // With swiping disabled, moves are consumed and no view moves.
                if (!swipeEnabled) return true
                val currentX = event.rawX
                val currentY = event.rawY
                // Horizontal travel is 35% of the container width, capped at maxSwipeDistance. For
                // example, width 1000 px with a 300 px cap gives 300, and width 600 px gives 210.
                var maxOffset: Float = minOf(s.container.measuredWidth * 0.35f, s.maxSwipeDistance)
                s.run {
                    // The first move after a start is cleared records where the drag began.
                    if (startX == -1f) {
                        startX = currentX
                        val l = container.measuredWidth * 0.35f
                        maxOffset = if (l > maxSwipeDistance) {
                            maxSwipeDistance
                        } else {
                            l
                        }
                    }
                    if (startY == -1f) {
                        startY = currentY
                    }
                }
                // Before the long press is flagged, or after an event has already fired in this
                // gesture, moves only record the start point and are consumed.
                if (!s.isLongPressed || s.isGestureHandled) {
                    return true
                }
                // Sliding left far enough cancels the recording.
                val horizontalProgress: Float
                if (s.startX != -1f) {
                    val startX = s.startX
                    // dx is positive when the finger is left of where it started.
                    val dx = -(currentX - startX)
                    // Clamping holds rightward drags at 0 and leftward drags at maxOffset.
                    val offset = MathUtils.clamp(dx, 0.0f, maxOffset)
                    val translation = -offset
                    slidingView.translationX = translation
                    s.secondaryView.translationX = translation
                    // The refresh view stays 15 dp to the right of the sliding views.
                    s.refreshView.translationX = DensityUtils.dpToPx(15F) + translation
                    // Content moves at 1/2.5 of the travel and fades as progress grows. For
                    // example, offset 150 of 300 gives a 60 px shift, progress 0.5 and alpha 0.5.
                    contentView.translationX = translation / 2.5f
                    horizontalProgress = MathUtils.clamp(offset / maxOffset, 0.0f, 1.0f)
                    contentView.alpha = 1f - horizontalProgress
                    // The unclamped dx is compared, so cancel fires within threshold of the limit
                    // or beyond it. For example, max 300 and threshold 20 fire from dx 280.
                    if (dx >= maxOffset - threshold) {
                        HapticHelper.performHaptic(slidingView)
                        effectForwarder(ScreenEvent.CancelRecording)
                        // Marking the gesture handled makes later moves return at the check above.
                        s.isGestureHandled = true
                        s.reset()
                    }
                } else {
                    // With no start X, horizontal progress is 0, which never blocks the lock
                    // below.
                    horizontalProgress = 0f
                }
                // Sliding up far enough locks the recording, unless the gesture is mostly horizontal.
                if (s.startY != -1f) {
                    val startY = s.startY
                    // dy is positive when the finger is above its start point.
                    val dy = -(currentY - startY)
                    val offset = MathUtils.clamp(dy, 0.0f, verticalLimit)
                    val progress = MathUtils.clamp(offset / verticalLimit, 0.0f, 1.0f)
                    val lockStopView = s.lockStopView
                    // Dragging fills only the first third of the lock-stop view's progress. For
                    // example, half of verticalLimit gives 0.165.
                    lockStopView.progress = MathUtils.clamp(progress, 0.0f, 1.0f) * 0.33f + 0.0f
                    lockStopView.invalidate()
                    s.lockButton.translationY = -offset
                    // Locking needs the upward drag within threshold of verticalLimit and
                    // horizontal progress under 0.7, so a mostly leftward drag does not lock. When
                    // cancel fired in this same event, progress is at least (maxOffset -
                    // threshold) / maxOffset, which blocks the lock whenever threshold is at most
                    // 30% of maxOffset.
                    if (dy >= verticalLimit - threshold && horizontalProgress < 0.7) {
                        HapticHelper.performHaptic(slidingView)
                        effectForwarder(ScreenEvent.LockRecording)
                        s.isGestureHandled = true
                        s.reset()
                    }
                }
                return false
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Removing the runnable keeps it from running after the finger lifts.
                rootView.removeCallbacks(runnable)
                // After a long press, release finishes a started recording. A short press cancels
                // any started recording and always reports ShortTap.
                if (s.isLongPressed) {
                    if (s.isRecordingStarted) {
                        effectForwarder(ScreenEvent.FinishRecording)
                    }
                } else {
                    if (s.isRecordingStarted) {
                        effectForwarder(ScreenEvent.CancelRecording)
                    }
                    effectForwarder(ScreenEvent.ShortTap)
                }
                // The next ACTION_DOWN clears the handled flag again.
                s.isLongPressed = false
                s.isGestureHandled = true
                s.reset()
                return false
            }
            else -> return false
        }
    }
}
