/*
 * On show, finds the dialog's design_bottom_sheet container and sets its behavior to expanded and
 * not hideable, so dragging cannot hide it.
 */
package app.ui.bridges

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener(val dialog: BottomSheetDialog) : DialogInterface.OnShowListener{

    override fun onShow(dialogInterface: DialogInterface?) {
        val bottomSheet =  dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        // If the container is not found, the sheet is left as it is.
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.isHideable = false
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
