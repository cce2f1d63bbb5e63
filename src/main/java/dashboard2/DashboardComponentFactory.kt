package dashboard2

import androidx.fragment.app.j_2
import app.common2.ResettableHolder
import app.local.tickets.DispatchSelector

/**
 * Single shared holder for the DashboardInjector, built on ResettableHolder.
 */
object DashboardComponentFactory :
    ResettableHolder<DashboardInjector, j_2>(DispatchSelector(1))
