package pages.indicator

import androidx.fragment.app.Fragment

/**
 * One pager page: the fragment class to create and the string resource id for its tab title.
 */
interface PageSpec {

    /**
     * Get class of fragment
     */
    fun getFragmentClass(): Class<out Fragment>

    /**
     * Get title for tab (R.string.x)
     */
    fun getTitle(): Int
}
