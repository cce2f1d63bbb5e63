package dashboard3

import app.dashboard4.DebtBalance
import ru.briverio.dashboard.domain.model.Dashboard

/**
 * Copies balance, debt and notification count into the UI model.
 */
fun mapToUi(dashboard: Dashboard) =
    DebtBalance(dashboard.balance, dashboard.debt, dashboard.notificationCount)
