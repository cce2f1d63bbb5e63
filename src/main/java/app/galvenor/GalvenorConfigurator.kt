/*
 * Copies the application and the SDK's domain and endpoint id into a settings object when invoked
 * as a function.
 */
package app.galvenor

import ru.briverio.common.App

class GalvenorConfigurator(
    private val application: App,
    private val sdk: GalvenorSdk
): (GalvenorSettings) -> Unit {
    override fun invoke(settings: GalvenorSettings) {
        settings.apply {
            application = this@GalvenorConfigurator.application
            domain = sdk.domain
            endpointId = sdk.endpointId
        }
    }
}
