/*
 * Renders the promo view model's state in the bottom sheet. While the fragment's lifecycle is at
 * least CREATED, it collects the state flow, toggles the progress bar, sets the title and sets the
 * promocode line. Collection restarts whenever the lifecycle returns to CREATED.
 */
package app.promo

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import java.util.Locale
import org.threeten.bp.format.DateTimeFormatter
import ru.briverio.shops.R
import ru.briverio.shops.presentation.promo.PromoTraderInfoBottomSheetFragment

suspend fun PromoTraderInfoBottomSheetFragment.observeState() {
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        viewModel.value.state.collect { state ->
            binding.progress.visibility = if (state.loading) View.VISIBLE else View.GONE
            val promotion = state.promotionUi
            val info = promotion.name
            // With a null dateEnd the title is just the name. Otherwise a second line adds the
            // label and the date as a two-digit day, full month name and four-digit year in the
            // device locale.
            val nameDateInfo = info + promotion.dateEnd.let {
                if(it != null){
                    "\n" + getString(R.string.promo_between_dates) + " " +
                        DateTimeFormatter.ofPattern("dd MMMM yyyy").withLocale(Locale.getDefault()).format(it)
                } else{
                    ""
                }
            }
            binding.title.text = nameDateInfo
            val promocode = promotion.promocode
            val promocodeText = getString(R.string.traders_info_promocode) + " " + promocode
            // the promocode itself, at the end of the text, is shown in bold
            binding.promocode.text = SpannableString(promocodeText).apply {
                // The start is the total length minus the code length, so a 10-character label, a
                // space and a 6-character code make characters 11 to 17 bold.
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    promocodeText.length - promocode.length,
                    promocodeText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }
}
