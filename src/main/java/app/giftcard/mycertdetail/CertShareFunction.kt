/*
 * Runs when the certificate link arrives. It makes the action button clickable again with its
 * share icon and label, then opens the system share chooser with the link as plain text.
 */
package app.giftcard.mycertdetail

import android.content.Intent
import ru.briverio.core.utils.setButtonProgressText
import ru.briverio.service.giftCard.presentation.detail.my.MyCertDetailFragment
import app.binding2.ScrollContentBinding
import ru.briverio.service.R

class CertShareFunction(
        val binding: ScrollContentBinding,
        val fragment: MyCertDetailFragment
) : (String) -> Unit {
    override fun invoke(p1: String) {
        binding.actionButton.apply {
            isClickable = true
            setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_style_share, 0, 0, 0)
            setButtonProgressText(fragment.getString(R.string.to_boutique))
        }
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, p1)
        // The chooser lets the user pick the receiving app each time instead of using a default
        // handler.
        fragment.startActivity(Intent.createChooser(shareIntent, "choice"))
    }
}
