/*
 * Describes a page by delegating its title resource and fragment class to a single PageItem built
 * once.
 */
package app.tabs

import androidx.fragment.app.Fragment
import pages.indicator.PageItem
import pages.indicator.PageSpec

object ScannerTab : PageSpec {
    private val tabInfo = PageItem(R.string.HOME_TITLE, HomeDetailsAdvanceFragment::class.java)
    override fun getTitle(): Int = tabInfo.getTitle()

    override fun getFragmentClass(): Class<out Fragment> = tabInfo.getFragmentClass()
}
