/*
 * Supplies a new DashboardApiWrapper on each get, wrapping whatever DashboardApi the injected
 * dagger provider returns at that moment.
 */
package app.di.providers5

import app.network.api.DashboardApi
import dashboard4.DashboardApiWrapper
import javax.inject.Provider as c_2
import dagger.internal.Provider as f_2

class ApiClientProvider(
    private val apiProvider: f_2<DashboardApi>
) : c_2<DashboardApiWrapper> {
    override fun get(): DashboardApiWrapper {
        return DashboardApiWrapper(apiProvider.get())
    }
}
