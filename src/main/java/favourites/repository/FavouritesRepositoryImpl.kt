package favourites.repository

/** The name the repository's fetch helpers give FavouritesRepository. */
typealias FavouritesRepositoryImpl = FavouritesRepository
