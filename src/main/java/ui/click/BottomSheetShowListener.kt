/*
 * Finds the Material design_bottom_sheet view inside the dialog and sets its behavior to expanded.
 */
package ui.click

import android.content.DialogInterface
import android.view.View
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Expands the bottom sheet as soon as the dialog is shown. */
class BottomSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        // The cast and the non-null assertion below throw unless the dialog is a BottomSheetDialog
        // that contains that view.
        val dialog = di as BottomSheetDialog
        val behavior = dialog.findViewById<View>(R.id.design_bottom_sheet)!!
            .let { BottomSheetBehavior.from(it) }

        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
