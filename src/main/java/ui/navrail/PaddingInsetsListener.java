/*
 * Grows a view's relative padding by the window insets and applies it: the bottom inset goes to
 * the bottom padding, while the left and right insets are mapped to start and end by layout
 * direction. The insets are returned unchanged.
 */
package ui.navrail;

import compat.EnterTransitionFactory;
import compat.ViewCompat;
import compat.ViewCompatState;

import insets.InsetsUtils;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.WeakHashMap;

public final class PaddingInsetsListener implements InsetsUtils.InsetsListener {
    @Override
    @NonNull
    public EnterTransitionFactory onApplyInsets(View view, @NonNull EnterTransitionFactory insets, @NonNull InsetsUtils.RelativePadding padding) {
        // The padding object is changed in place, so calling again with the same object adds the
        // insets a second time.
        padding.bottomPadding += insets.getBottomInset();
        WeakHashMap<View, ViewCompatState> stateMap = ViewCompat.viewStates;
        // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
        boolean isRtl = view.getLayoutDirection() == 1;
        int leftInset = insets.getLeftInset();
        int rightInset = insets.getRightInset();
        int startPadding = padding.startPadding;
        // In RTL the start side is the right one, e.g. left 10 and right 20 in RTL add 20 to start
        // and 10 to end; in LTR start gets 10 and end gets 20.
        int startInset = isRtl ? rightInset : leftInset;
        padding.startPadding = startPadding + startInset;
        int endPadding = padding.endPadding;
        // leftInset is reused to hold the end-side inset, which in LTR is the right inset.
        if (!isRtl) {
            leftInset = rightInset;
        }
        padding.endPadding = endPadding + leftInset;
        view.setPaddingRelative(padding.startPadding, padding.topPadding, padding.endPadding, padding.bottomPadding);
        return insets;
    }
}
