/*
 * Routes a view click to one of two handlers chosen by arity. Arity 0 calls N0(false, false) on a
 * DocumentsDialogFragment2 owner. Any other value treats the owner as a LoginFormBinding and
 * switches the registration documents section between shown and hidden, setting a matching icon.
 */
package documents2

import android.view.View
import ui.binding2.LoginFormBinding
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView

public class ClickDispatchListener(public val arity: Int, public val owner: Any) : View.OnClickListener {
    public override fun onClick(view: View) {
        when (arity) {
            0 -> (owner as DocumentsDialogFragment2).N0(false, false)
            else -> {
                // Every arity other than 0 lands here, so the owner must be a LoginFormBinding or
                // the cast throws ClassCastException.
                val binding = owner as LoginFormBinding
                val documents = binding.signUpEuropeProfileRegistrationDocuments
                val imageView = binding.iconImage
                // Toggles the documents section and swaps the expand/collapse icon.
                if (documents.visibility == View.VISIBLE) {
                    documents.setViewVisibleOrHidden(true)
                    imageView.setImageResource(2131231175)
                } else {
                    documents.showView()
                    imageView.setImageResource(2131231174)
                }
            }
        }
    }
}
