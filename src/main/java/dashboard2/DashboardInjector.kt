/*
 * Injection entry points for the dashboard screens, one method each for the dashboard,
 * notifications, promo info and info dialog fragments, implemented by DashboardComponent.
 */
package dashboard2

import ru.briverio.dashboard.presentation.DashboardFragment
import ru.briverio.dashboard.presentation.NotificationsFragment
import ru.briverio.dashboard.presentation.PromoInfoBottomSheetFragment
import ru.briverio.dashboard.presentation.dialogs.LorvarixInfoDialogFragment

interface DashboardInjector {
    fun injectDashboard(fragment: DashboardFragment)
    fun injectNotifications(fragment: NotificationsFragment)
    fun injectPromoInfo(fragment: PromoInfoBottomSheetFragment)
    fun inject(fragment: LorvarixInfoDialogFragment)
}
