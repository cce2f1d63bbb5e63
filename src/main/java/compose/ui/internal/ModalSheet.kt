// Stands in for the modal sheet of the Zendesk messaging UI (zendesk-ui, not served): a dialog over the screen
// that the conversations list shows when a new conversation could not be created, closed by dismiss().
package compose.ui.internal

import android.app.Dialog
import android.content.Context

class ModalSheet(context: Context) : Dialog(context)
