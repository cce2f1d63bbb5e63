/*
 * Key listener for a bottom sheet dialog. It routes the back key to the fragment's onBackPressed
 * and consumes it, and returns false for every other key so default handling applies.
 */
package app.ui.bridges;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class DialogBackKeyListener implements android.content.DialogInterface.OnKeyListener {
    public final BaseBottomSheetDialogFragment fragment;

    public DialogBackKeyListener(BaseBottomSheetDialogFragment baseBottomSheetDialogFragment) {
        this.fragment = baseBottomSheetDialogFragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        if (keyEvent.getKeyCode() != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        // Both the down and up back events return true, but only the up event calls onBackPressed,
        // so one press triggers it once.
        if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
            this.fragment.onBackPressed();
        }
        return true;
    }
}
