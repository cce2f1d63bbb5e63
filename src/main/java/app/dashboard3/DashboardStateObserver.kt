/*
 * Turns each incoming Dashboard into a DashboardState and sets it on the shared LiveData. The
 * state variant depends on the demo flag and on the number and type of legal operations. Every
 * branch wraps the same dashboardMapper.mapToUi result; only the state class differs. Setting
 * value directly means invoke must run on the main thread.
 */
package app.dashboard3

import androidx.lifecycle.MutableLiveData
import legal.LegalOperationType as LegalOperation2
import ru.briverio.dashboard.domain.model.Dashboard
import ru.briverio.dashboard.presentation.DashboardViewModel

class DashboardStateObserver(
    private val stateLiveData: MutableLiveData<DashboardViewModel.DashboardState>,
    private val presenter: DashboardViewModel
) : (Dashboard) -> Unit {

    @Suppress("ComplexMethod")
    override fun invoke(dashboard: Dashboard) {
        stateLiveData.value = with(presenter) {
            when {
                // The demoToken flag is tested first, so a demo session gives Cached whatever the
                // legal operations are.
                with(sharedPreferences) { getBoolean("demoToken", false) } ->
                    DashboardViewModel.DashboardState.Cached(dashboardMapper.mapToUi(dashboard))

                dashboard.legalOperations.isEmpty() ->
                    DashboardViewModel.DashboardState.Partial(dashboardMapper.mapToUi(dashboard))

                // Two or more operations, for example [CESSION, COLLECTOR_AGENCY_CLAIM], give
                // Refreshing; the kinds are not looked at.
                dashboard.legalOperations.size > 1 ->
                    DashboardViewModel.DashboardState.Refreshing(dashboardMapper.mapToUi(dashboard))

                // With exactly one operation the type decides: CESSION gives Loaded and
                // COLLECTOR_AGENCY_CLAIM gives Updated.
                dashboard.legalOperations.size == 1 -> when (dashboard.legalOperations[0]) {
                    LegalOperation2.CESSION ->
                        DashboardViewModel.DashboardState.Loaded(dashboardMapper.mapToUi(dashboard))

                    LegalOperation2.COLLECTOR_AGENCY_CLAIM ->
                        DashboardViewModel.DashboardState.Updated(dashboardMapper.mapToUi(dashboard))
                }

                else -> DashboardViewModel.DashboardState.Partial(
                    dashboardMapper.mapToUi(
                        dashboard
                    )
                )
            }
        }
    }
}
