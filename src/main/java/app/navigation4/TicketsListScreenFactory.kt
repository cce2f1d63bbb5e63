package app.navigation4

import androidx.fragment.app.Fragment
import androidx.fragment.app.s_2
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.tickets_list.tickets.TicketListFragment
import router.Creator

internal class TicketsListScreenFactory : Creator<s_2, Fragment> {

    /**
     * Takes no arguments and ignores activity; each call returns a new fragment.
     */
    override fun create(activity: s_2): Fragment {
        return TicketListFragment()
    }
}
