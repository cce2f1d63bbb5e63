/*
 * Feeds a ViewPager2 with one page per FragmentRegistry entry, in the order of the entries.
 */
package app.gift

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.di.factories.FragmentRegistry

class FragmentRegistryAdapter(
    manager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(
    manager,
    lifecycle
) {

    override fun getItemCount(): Int = FragmentRegistry.entries.size

    override fun createFragment(position: Int): Fragment {
        val providerFragmentClass = FragmentRegistry.entries[position].fragmentClass
        // Each page gets a new instance built by reflection through the no-argument constructor,
        // so a registered class without an accessible one makes this throw.
        return providerFragmentClass.getDeclaredConstructor().newInstance()
    }
}
