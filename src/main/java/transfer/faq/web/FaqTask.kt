/*
 * Wraps two unrelated jobs behind one no-argument function, with the job fixed by kind at
 * construction. Each branch casts owner to the screen type its kind expects, so a mismatched pair
 * throws ClassCastException on invoke.
 */
package transfer.faq.web

import androidx.fragment.app.Fragment
import app.peldebex.dialog.PeldeBexInsuranceDialog
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.service.transferMoney.presentation.faq.TransferMoneyFaqFragment

/** Kind 0 applies window-inset padding to the FAQ screen; any other kind returns a string of the dialog. */
class FaqTask(
    private val kind: Int,
    private val owner: Fragment,
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val fragment = owner as TransferMoneyFaqFragment

                fragment.getBinding().transferMoneyFAQAppBarLayout.applyWindowInsetPadding(1)
                fragment.getBinding().root.applyWindowInsetPadding(2)
                return Unit
            }
            else -> {
                val dialog = owner as PeldeBexInsuranceDialog
                // The result is typed Any, so callers must cast it to use it as a String.
                return dialog.getString(R.string.card_insurance_dialog_url)
            }
        }
    }
}
