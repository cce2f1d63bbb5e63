/*
 * Reacts to coupon states from TradersViewModel. For NoCoupon it shows a message dialog on the
 * fragment with a hint title, the no-coupons text ending in an icon, and a confirm button; any
 * other state does nothing.
 */
package app.traders

import android.text.Spannable
import android.text.SpannableStringBuilder
import ru.briverio.core.utils.showMessageDialog
import ru.briverio.shops.R

class ErrorDialogLauncher(private val fragment: TradersListFragment) : (TradersViewModel.CouponState) -> Unit {
    override fun invoke(state: TradersViewModel.CouponState) {
        with(TradersListFragment) {
            when (state) {
                is TradersViewModel.CouponState.NoCoupon -> {
                    with(fragment) {
                        val title = getString(R.string.hint_text)
                        val message = getString(R.string.no_coupons_message)
                        val ctx = requireContext()
                        val builder = SpannableStringBuilder(message)
                        // Two spaces are appended and the span covers only the last one, [length -
                        // 1, length), so the first space stays as a gap between the text and the
                        // icon.
                        builder.append("  ")
                        builder.setSpan(
                            TradersListFragment.IconSpan(ctx),
                            builder.length - 1,
                            builder.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        showMessageDialog(title, null, builder, getString(R.string.got_it), EmptyAction2())
                    }
                }
            }
        }
    }
}
