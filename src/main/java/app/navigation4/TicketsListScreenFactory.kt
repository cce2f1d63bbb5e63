/*
 * Supplies the ticket list screen: each create call returns a new ticket list fragment with no
 * arguments set.
 */
package app.navigation4

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.tickets_list.tickets.TicketListFragment
import com.github.terrakok.cicerone.androidx.Creator

internal class TicketsListScreenFactory : Creator<FragmentActivity, Fragment> {

    override fun create(activity: FragmentActivity): Fragment {
        return TicketListFragment()
    }
}
