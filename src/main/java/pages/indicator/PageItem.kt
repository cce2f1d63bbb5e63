/*
 * Holds a tab title string resource and a fragment class, and returns both unchanged through the
 * PageSpec accessors.
 */
package pages.indicator

import androidx.fragment.app.Fragment

class PageItem constructor(
    private val title: Int,
    private val fragment: Class<out Fragment>
) : PageSpec {

    override fun getFragmentClass(): Class<out Fragment> = fragment

    override fun getTitle(): Int = title
}
