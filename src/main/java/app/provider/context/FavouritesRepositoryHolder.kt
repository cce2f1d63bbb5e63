/*
 * Wraps a DashboardRemoteSource so it can be passed around as one value.
 */
package app.provider.context

import favourites.repository.DashboardRemoteSource

class FavouritesRepositoryHolder(val favouritesRepository: DashboardRemoteSource)
