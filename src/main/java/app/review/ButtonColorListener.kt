/*
 * Once the dialog shows, colors its positive button with the configured link color, falling back
 * to the theme's primary color.
 */
package app.review

import android.app.AlertDialog
import android.content.DialogInterface

import app.auth.token.LinkSettings
import app.common3.resolveThemeResId
import ru.briverio.lorvarix.R

class ButtonColorListener(private val alertDialog: AlertDialog, private val fragment: ReviewFragment) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface?) {
        // requireContext throws if the fragment is no longer attached.
        val context = fragment.requireContext()
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(
                        LinkSettings.linkColor ?: R.attr.colorPrimary.resolveThemeResId(context)
                )
    }


}
