/*
 * Converts a domain Dashboard into a DebtBalance UI model holding its balance, debt and
 * notification count.
 */
package dashboard3

import app.dashboard4.DebtBalance
import ru.briverio.dashboard.domain.model.Dashboard

class DashboardMapper {
    fun mapToUi(dashboard: Dashboard) =
        DebtBalance(dashboard.balance, dashboard.debt, dashboard.notificationCount)
}
