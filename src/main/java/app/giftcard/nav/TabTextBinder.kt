/*
 * Supplies tab titles for a TabLayoutMediator by indexing the list held by the fragment's
 * lazyCoordinator with the tab position, so that list needs an entry for every page position.
 */
package app.giftcard.nav

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import ru.briverio.service.giftCard.presentation.GiftCardFragment

class TabTextBinder(val fragment: GiftCardFragment) :
    TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = fragment.lazyCoordinator.value[position]
    }
}
