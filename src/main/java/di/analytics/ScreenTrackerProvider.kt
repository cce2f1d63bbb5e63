/*
 * Builds a MonitoringFacade around the CurrentScreenTracker taken from its provider. Each get()
 * call constructs a new facade.
 */
package di.analytics

import app.telemetry.CurrentScreenTracker
import app.telemetry.MonitoringFacade
import javax.inject.Provider as c_2
import dagger.internal.Provider as f_2

class ScreenTrackerProvider(
    private val currentScreenTrackerProvider: f_2<CurrentScreenTracker>,
) : c_2<MonitoringFacade> {
    override fun get(): MonitoringFacade = MonitoringFacade(
        currentScreenTracker = currentScreenTrackerProvider.get(),
    )
}
