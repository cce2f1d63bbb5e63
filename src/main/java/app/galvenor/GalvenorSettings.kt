/*
 * Holder filled by GalvenorConfigurator; application must be assigned before any read.
 */
package app.galvenor

import ru.briverio.common.App

class GalvenorSettings {
    lateinit var application: App
    var domain = ""
    var endpointId = ""
}
