package serviceerror

import app.service.ServiceHostBase

/**
 * The old transfer error page's view model: all its behaviour comes from ServiceHostBase.
 */
class ServiceErrorViewModel : ServiceHostBase()
