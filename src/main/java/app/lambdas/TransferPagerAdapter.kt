package app.lambdas

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import core.storage.LocaleManager
import transfertabs.TransferTab

/** The old transfer flow's pager: one fragment per [TransferTab], a new instance each time a page is made. */
class TransferPagerAdapter(
    val multiLanguage: LocaleManager,
    fm: FragmentManager,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(fm, lifecycle) {

    override fun createFragment(position: Int): Fragment =
        TransferTab.entries[position].fragmentClass.getDeclaredConstructor().newInstance()

    override fun getItemCount(): Int = TransferTab.entries.size
}
