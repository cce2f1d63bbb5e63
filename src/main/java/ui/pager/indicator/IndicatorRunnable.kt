/*
 * Holds a ViewGroup and a kind so that one Runnable type can be posted for either of two views.
 * Each branch casts the target, so a target that does not match its kind throws
 * ClassCastException.
 */
package ui.pager.indicator

import android.view.View
import android.view.ViewGroup
import ru.briverio.viewpagerindicator.ViewPagerIndicator
import zendesk.ui.android.common.connectionbanner.ConnectionBannerView

/** Kind 0 updates the pager indicator; other kinds hide the connection banner. */
internal class IndicatorRunnable(
    private val target: ViewGroup,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> ViewPagerIndicator.update(target as ViewPagerIndicator)
            else -> {
                (target as ConnectionBannerView).visibility = View.GONE
            }
        }
    }
}
