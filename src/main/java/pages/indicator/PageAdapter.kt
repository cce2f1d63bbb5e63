/*
 * Feeds a ViewPager2 with one new fragment per PageSpec, creating the spec's fragment class
 * through its no-argument constructor each time the pager asks for that position.
 */
package pages.indicator

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class PageAdapter(
    val pages: List<PageSpec>,
    fragmentManger: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManger, lifecycle) {

    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment {
        return pages[position].getFragmentClass().newInstance()
    }

}
