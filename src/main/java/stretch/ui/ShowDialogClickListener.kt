/*
 * On each click, shows a message dialog with the scoring commission title and text, using the
 * fragment's context.
 */
package stretch.ui

import android.view.View
import app.ui.dialog.MessageDialog
import ru.briverio.service.stretch.presentation.StretchFragment

class ShowDialogClickListener(
    val fragment: StretchFragment
) : View.OnClickListener {
    override fun onClick(it: View?) {
        MessageDialog(
            fragment.requireContext(),
            R.string.scoring_commission_text,
            R.string.scoring_commission_title
        ).show()
    }
}
