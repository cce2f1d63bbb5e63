/*
 * Click handler chosen by kind: 0 navigates back through the fragment's navigator, and any other
 * kind finishes the activity. A target of the wrong type throws ClassCastException.
 */
package jaltarex

import android.view.View
import app.navigation.NavigationCommand
import com.effective.payments.presentation.jaltaRex.JaltaRexFragment
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.file_preview.FilePreviewActivity

internal class NavigateClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> (target as JaltaRexFragment).navigator.navigate(NavigationCommand.Back)
            else -> (target as FilePreviewActivity).finish()
        }
    }
}
