/*
 * Pairs the category mappers with a trader network mapper, both public.
 */
package app.dashboard2

import app.di.context.TraderNetworkMapper

class TraderCategoryMapper(
    val productDomainMapper: CategoryMappers,
    val traderDomainMapper: TraderNetworkMapper,
)
