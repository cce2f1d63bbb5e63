package conversationslist

import compose.ui.internal.ModalSheet
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView

/**
 * An internal class for handling the action within the bottom sheet: dismisses the sheet and
 * invokes the screen's bottom sheet action callback.
 */
internal class BottomSheetDismissAction(private val screenView: ConversationsListScreenView) : () -> Unit {
    override fun invoke() {
        // Dismissal comes first, so the sheet closes even if the callback throws.
        ConversationsListScreenView.t(screenView).dismiss()
        screenView.s.onBottomSheetActionClicked.invoke()
    }
}

/**
 * Dismisses the given [ModalSheet] and reports the action as handled.
 */
internal class ModalSheetDismissAction(private val sheet: ModalSheet) : () -> Boolean {
    override fun invoke(): Boolean {
        sheet.dismiss()
        // Always returns true, even if the sheet was already dismissed.
        return true
    }
}
