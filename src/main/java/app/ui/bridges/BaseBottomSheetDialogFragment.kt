/*
 * Base for bottom sheets that are not cancelable, are expanded by BottomSheetShowListener when
 * shown, and hand subclasses the created view through onViewReady.
 */
package app.ui.bridges

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    abstract fun onViewReady(viewReady: View)

    open fun onBackPressed() {
        dismiss()
    }

    /**
     * Final so subclasses cannot drop the key and show listeners.
     */
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: BottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnKeyListener(DialogBackKeyListener(this))
        dialog.setOnShowListener(BottomSheetShowListener(dialog))
        return dialog
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With isCancelable false, back and outside touches do not cancel the sheet; dismissing is
        // left to explicit calls such as onBackPressed.
        isCancelable = false
        onViewReady(view)
    }

}
