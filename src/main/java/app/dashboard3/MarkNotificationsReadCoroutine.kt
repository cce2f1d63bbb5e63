/*
 * Suspends until the view model's dashboardRepository has finished refreshing.
 */
package app.dashboard3

import ru.briverio.dashboard.presentation.NotificationsViewModel

internal suspend fun NotificationsViewModel.markNotificationsRead(){
	dashboardRepository.refresh()
}
