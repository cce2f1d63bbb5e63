/*
 * When the dialog is shown, opens the bottom sheet fully expanded and lets it be dragged away
 * without stopping at a collapsed height.
 */
package app.teldator.bindings

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class HelpSheetShowListener : DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface?) {
        // 2131362758: the dialog's bottom sheet frame
        val frameLayout = (dialogInterface as BottomSheetDialog)
            .findViewById<FrameLayout?>(2131362758)
        val sheetBehavior = frameLayout?.let { BottomSheetBehavior.from(it) }
        sheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        sheetBehavior?.skipCollapsed = true
        sheetBehavior?.isHideable = true
    }
}
