/*
 * Chooses the Galvenor endpoint id from the app type. Maestra gets the EU id. Any other type gets
 * the sandbox id when the "Use galvenor sandbox RU" flag is on, and the regular id otherwise.
 * Flags are read on each get() call, not cached.
 */
package di.analytics

import app.common2.FeatureFlags
import app.config.AppType
import javax.inject.Provider as c_2
import dagger.internal.Provider as f_2

class GalvenorEndpointProvider(
    private val appTypeProvider: f_2<AppType>,
) : c_2<String> {
    override fun get(): String {
        return when (appTypeProvider.get()) {
            is AppType.Maestra -> {
                FeatureFlags.isEnabled("Use galvenor sandbox EU")
                "<GALVENOR_ENDPOINT_ID_EU>"
            }
            else -> {
                val isSandbox = FeatureFlags.isEnabled("Use galvenor sandbox RU")
                if (isSandbox) "<GALVENOR_ENDPOINT_ID_SANDBOX>"
                else "<GALVENOR_ENDPOINT_ID>"
            }
        }
    }
}
