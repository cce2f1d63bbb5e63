package dashboard2

import androidx.fragment.app.Fragment
import app.common2.ResettableHolder

/**
 * Single shared holder of the dashboard's injector, built on ResettableHolder. Until
 * DashboardComponent (DispatchSelector(1)) compiles, the dashboard screens are injected by DashboardGraph.
 */
object DashboardComponentFactory :
    ResettableHolder<DashboardGraph, Fragment>(::DashboardGraph)
