/*
 * Supplies ViewPager2 with one fragment for each entry in TransferMoneyPage.pages, creating each
 * one by reflection from the page's fragment class.
 */
package transfer.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import transfermoney.TransferMoneyPage

class TransferMoneyPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        val fragment = (TransferMoneyPage.pages.get(position) as TransferMoneyPage).fragmentClass
            .getDeclaredConstructor()
            .newInstance()
        return fragment as Fragment
    }

    override fun getItemCount(): Int {
        // Counting the same list keeps every position passed to createFragment in range.
        return TransferMoneyPage.pages.size
    }
}
