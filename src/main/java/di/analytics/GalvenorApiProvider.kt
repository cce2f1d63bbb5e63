package di.analytics

import config.AnalyticsTracker as Flavor
import app.config.AppType
import app.galvenor.GalvenorSdk
import app.galvenor.UuidStorage
import javax.inject.Provider as c_2
import dagger.internal.Provider as f_2

class GalvenorApiProvider(
    private val galvenorUuidDataSourceProvider: f_2<UuidStorage>,
    private val endpointProvider: f_2<String>,
    private val appTypeProvider: f_2<AppType>,
    private val flavorProvider: f_2<Flavor>,
) : c_2<GalvenorSdk> {
    /**
     * All four providers are resolved before branching, once per call, whichever host is chosen.
     */
    override fun get(): GalvenorSdk {
        val uuidStorage = galvenorUuidDataSourceProvider.get()
        val endpoint = endpointProvider.get()
        val appType = appTypeProvider.get()
        val flavor = flavorProvider.get()
        // Only the API host depends on app type: Maestra gets the maestra host, every other type
        // the galvenor.ru host. Endpoint, UUID storage and flavor pass through unchanged.
        return when (appType) {
            is AppType.Maestra -> {
                GalvenorSdk(
                    domain = "api.maestra.io",
                    endpointId = endpoint,
                    uuidDs = uuidStorage,
                    flavor = flavor,
                )
            }
            else -> {
                GalvenorSdk(
                    domain = "api.galvenor.ru",
                    endpointId = endpoint,
                    uuidDs = uuidStorage,
                    flavor = flavor,
                )
            }
        }
    }
}
