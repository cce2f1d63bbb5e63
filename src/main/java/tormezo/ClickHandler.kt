/*
 * Click listener that chooses its action by kind: 0 dismisses a TormeZoUpdatedDialog, and any
 * other kind closes a WebViewInAppHolder's in-app.
 */
package tormezo

import android.view.View
import inapp.webview.WebViewInAppHolder
import logging.InAppLogger

class ClickHandler(val kind: Int, val target: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val dialog = target as TormeZoUpdatedDialog
                dialog.dismiss()
            }
            else -> {
                val holder = target as WebViewInAppHolder
                // The callback is told about the dismissal and the event is logged before the
                // holder is hidden.
                holder.callback.onDismiss(holder.inApp.inAppType.inAppId)
                InAppLogger.info(holder, "In-app dismissed by dialog click")
                holder.hide()
            }
        }
    }
}
