/*
 * Smooth-scrolls a NestedScrollView to horizontal offset 0 and vertical offset targetY, using
 * deltas from wherever the view is when the task runs.
 */
package app.virtualcard.ui;

import androidx.core.widget.NestedScrollView;

import ru.briverio.service.virtualCard.presentation.CreateVirtualCardInfoFragment;

public final class ScrollToPositionTask implements Runnable {
    public final NestedScrollView scrollView;
    public final int targetY;

    public ScrollToPositionTask(NestedScrollView nestedScrollView, int targetY2) {
        this.scrollView = nestedScrollView;
        this.targetY = targetY2;
    }

    /**
     * The deltas use the scroll position at run time. For example, scrollX 40, scrollY 300 and
     * targetY 120 give a scroll of (-40, -180).
     */
    @Override
    public final void run() {
        // Scroll horizontally back to 0 and vertically to the target position
        this.scrollView
                .smoothScrollBy(0 - this.scrollView.getScrollX(),
                        this.targetY - this.scrollView.getScrollY());
    }
}
