/*
 * Feeds a ViewPager2 with one ProvidersFragment page per category, in list order, so page count
 * always equals the category count and page N shows categories[N].
 */
package ru.briverio.service.home.presentation

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import ru.briverio.service.home.data.entity.ServiceCategoryNetwork

internal class CategoryPagerAdapter(
    val categories: List<ServiceCategoryNetwork>,
    fragmentManger: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManger, lifecycle) {

    override fun getItemCount(): Int = categories.size

    override fun createFragment(position: Int): Fragment {
        val categoryId = categories[position].id

        val fragment = ProvidersFragment()
        // The key must match the one ProvidersFragment reads in onCreate; arguments are restored
        // when the fragment is recreated, unlike constructor parameters.
        fragment.arguments = bundleOf("categoryId" to categoryId)
        return fragment
    }
}
