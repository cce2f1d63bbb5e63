package tabs

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import ru.briverio.profile.R

/** Names the loan history's tabs: advances, then incomes. */
class ExitEndListener : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.setText(if (position == 0) R.string.loan_history_advances else R.string.loan_history_incomes)
    }
}
