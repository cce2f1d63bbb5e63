/*
 * Click handler that opens the promotion's framesetLink in a custom tab from the bottom sheet's
 * activity. Nothing happens when the link is null or when the fragment has no activity.
 */
package app.dashboard3

import android.net.Uri
import android.view.View
import ru.briverio.core.presentation.PromotionUi
import ru.briverio.core.utils.openCustomTab
import ru.briverio.dashboard.presentation.PromoInfoBottomSheetFragment

class PromoLinkClickListener(
    private val promotionUi: PromotionUi,
    private val fragment: PromoInfoBottomSheetFragment
) : View.OnClickListener {

    override fun onClick(view: View?) {
        promotionUi.framesetLink?.let { link ->
            with(fragment) {
                this.activity?.let { activity ->
                    activity.openCustomTab(Uri.parse(link))
                }
            }
        }
    }
}
