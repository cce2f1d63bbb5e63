/*
 * Gives ViewPager2 one page per RegistrationPage entry, in declaration order, and creates each
 * page's fragment by reflection.
 */
package app.registration2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.profile.ui.RegistrationPage as PagerTab

class PagerFragmentAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int = PagerTab.entries.size

    override fun createFragment(position: Int): Fragment {
        // Each fragmentClass needs an accessible no-argument constructor, or newInstance throws
        // when the page is created.
        return PagerTab.entries[position].fragmentClass.getDeclaredConstructor().newInstance()
    }
}
