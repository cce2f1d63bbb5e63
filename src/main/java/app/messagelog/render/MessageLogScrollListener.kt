package app.messagelog.render

import android.view.View
import kotlin.math.absoluteValue
import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView

/**
 * MessageLogScrollListener is a callback for View layout changes in the MessageLogView.
 *
 * @param messageLogView The MessageLogView whose RecyclerView is scrolled on layout changes.
 */
internal class MessageLogScrollListener(private val messageLogView: MessageLogView) : View.OnLayoutChangeListener {
    /**
     * Called when the layout has changed.
     * Scrolls the RecyclerView by the change of the bottom position unless a child has focus.
     *
     * @param view The View that has changed layout.
     * @param left The new left bound of the View.
     * @param top The new top bound of the View.
     * @param right The new right bound of the View.
     * @param bottom The new bottom bound of the View.
     * @param oldLeft The old left bound of the View.
     * @param oldTop The old top bound of the View.
     * @param oldRight The old right bound of the View.
     * @param oldBottom The old bottom bound of the View.
     */
    override fun onLayoutChange(
        view: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // No scroll is applied while hasFocusedChild is set. MessageLogFocusListener sets it when
        // the field edit text gains focus.
        val hasFocusedChild = messageLogView.f
        val recyclerView = messageLogView.a
        val scrollOffset = messageLogView.e
        if (!hasFocusedChild) {
            // Positive when the bottom edge moved up. For example, oldBottom 1800 and bottom 1000
            // give 800, and the list scrolls forward by 800.
            val bottomPosition = oldBottom - bottom
            // Only update the scroll if the bottom position changed
            if (bottomPosition.absoluteValue > 0) {
                // use scrollOffset only when the bottom moved down by more than the offset
                if (bottomPosition > 0 || scrollOffset.get().absoluteValue >= bottomPosition.absoluteValue) {
                    recyclerView.scrollBy(0, bottomPosition)
                } else {
                    recyclerView.scrollBy(0, scrollOffset.get())
                }
            }
        }
    }
}
