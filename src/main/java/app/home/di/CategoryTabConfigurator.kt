/*
 * Names each tab after the category at the same position. The list must follow the pager's page
 * order and cover every position.
 */
package app.home.di

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import ru.briverio.service.home.data.entity.ServiceCategoryNetwork

internal class CategoryTabConfigurator(
    private val categories: List<ServiceCategoryNetwork>
) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = categories[position].name
    }
}
