/*
 * Describes the details tab as a pager page by handing its title resource and fragment class to a
 * single PageItem.
 */
package app.tabs

import androidx.fragment.app.Fragment
import pages.indicator.PageItem
import pages.indicator.PageSpec

object HomeDetailsTabItem : PageSpec {

    val titleHolder = PageItem(
        R.string.dashboard_screen_home_tab_detail,
        HomeDetailsHostFragment::class.java
    )

    override fun getFragmentClass(): Class<out Fragment> {
        return titleHolder.getFragmentClass()
    }

    override fun getTitle(): Int {
        return titleHolder.getTitle()
    }
}
