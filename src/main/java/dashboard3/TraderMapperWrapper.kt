/*
 * Wraps a TraderDomainMapper and exposes it through the read-only traderUiMapper property.
 */
package dashboard3

import app.di.context.TraderDomainMapper

class TraderMapperWrapper(val traderUiMapper: TraderDomainMapper)
