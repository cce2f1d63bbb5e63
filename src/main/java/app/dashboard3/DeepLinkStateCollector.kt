/*
 * Suspends while collecting deep link routes from the fragment's deepLinkHandler, for as long as
 * the lifecycle is at least CREATED. Each event is handed to handleDeepLink with a new FocusOwner.
 */
package app.dashboard3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ru.briverio.dashboard.presentation.DashboardFragment
import timber.log.Timber

internal suspend fun DashboardFragment.collectDeepLinkState() {
	repeatOnLifecycle(Lifecycle.State.CREATED) {
		deepLinkHandler.route.collect { event ->

			Timber.tag("GALVENOR TEST")
			Timber.d("call collect")

			handleDeepLink(event, FocusOwner())
		}
	}
}
