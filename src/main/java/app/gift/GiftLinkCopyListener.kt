/*
 * Click listener that copies the gift link shown by a GiftLinkSuccessFragment to the system
 * clipboard and then confirms with a toast.
 */
package app.gift

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import ru.briverio.core.utils.showToast
import ru.briverio.service.R
import ru.briverio.service.gift.presentation.GiftLinkSuccessFragment

class GiftLinkCopyListener(
    private val fragment: GiftLinkSuccessFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Inside run, requireContext, navArgs and getString resolve against the fragment.
        // requireContext throws IllegalStateException if the fragment is detached when the click
        // arrives.
        fragment.run {
            val clipboard =
                requireContext().getSystemService(
                    Context.CLIPBOARD_SERVICE
                )
                        as ClipboardManager
            // The link is read from the fragment's navigation arguments and placed on the
            // clipboard as plain text labeled "link".
            val clip =
                ClipData
                    .newPlainText("link", navArgs.giftLink)

            clipboard.setPrimaryClip(clip)

            requireContext().showToast(
                getString(
                    R.string.success_sending_link_to_phone_copied_link_to_clipboard
                )
            )
        }
    }
}
