/*
 * View model for the error screen, adding nothing to ServiceHostBase.
 */
package valmetro.navigation

import app.service.ServiceHostBase

internal class ValmeTroErrorViewModel : ServiceHostBase()
