/*
 * Click listener that routes by kind. Kind 0 triggers a back press on the GiftCardFragment's
 * activity, and any other kind runs the cell state's clickListener.
 */
package app.giftcard.nav

import android.view.View
import app.conversationlist2.ConversationCellState
import ru.briverio.service.giftCard.presentation.GiftCardFragment

class ActionClickListener(
    val kind: Int,
    val target: Any,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> (target as GiftCardFragment).requireActivity().onBackPressedDispatcher.onBackPressed()
            else -> (target as ConversationCellState).clickListener.invoke()
        }
    }
}
