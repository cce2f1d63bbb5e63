/*
 * Callback that an operation row uses to report which hint message was tapped.
 */
package ui.operations

import app.message3.HintMessage

interface OperationClickListener {

    fun onOperationClick(hintMessage: HintMessage)
}
