package app.di.provider

/**
 * Holder of the sign-up repository, built afresh by DetailsProvider.get().
 */
class DetailsUseCases(val repository: RepositoryImpl)
