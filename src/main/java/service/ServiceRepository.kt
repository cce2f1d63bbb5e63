package service

import ru.briverio.core.utils.StringProvider

/**
 * Built by app.network.di.ServiceProvider from the service API and the string resolver.
 */
class ServiceRepository(val api: ServiceApi, val stringResolver: StringProvider)
