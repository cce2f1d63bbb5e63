package feature

import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.tickets_list.tickets.TicketsState

/** The state of the desk's tickets list feature. */
data class TicketsFeatureState(val ticketsState: TicketsState)
