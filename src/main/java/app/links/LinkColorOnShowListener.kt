/*
 * Recolors an AlertDialog's title and message text when the dialog is shown. It uses the
 * configured link color when one is set, and otherwise the theme's link text color attribute.
 */
package app.links

import app.auth.token.LinkSettings
import app.common3.resolveThemeResId
import android.app.Activity
import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.R

class LinkColorOnShowListener(
    private val dialog: AlertDialog,
    private val activity: Activity
) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface) {
        // The views are looked up only once the dialog is showing. The `!!` throws if the dialog's
        // layout lacks either view.
        val title = this.dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!
        val message = this.dialog.findViewById<TextView>(android.R.id.message)!!
        val linkColor = LinkSettings.linkColor ?: R.attr.linkTextColor.resolveThemeResId(activity)
        title.setTextColor(linkColor)
        message.setTextColor(linkColor)
    }
}
