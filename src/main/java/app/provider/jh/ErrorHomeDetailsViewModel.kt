/*
 * Error details view model that adds nothing to ServiceHostBase.
 */
package app.provider.jh

import app.service.ServiceHostBase

class ErrorHomeDetailsViewModel : ServiceHostBase()
