/*
 * Calls confirmGiftProduct with the stored key on the repository's serviceApi and returns its
 * Either.
 */
package app.di.dependent

import core.result.Either

class BuyCertContinuation(val repository: GiftCardsRepositoryImpl, val key: Int) {

    suspend fun invoke(): Either<*, *> {
        val serviceApi = repository.serviceApi
        return serviceApi.confirmGiftProduct(key)
    }
}
