package favourites.repository

import core.result.Either
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.flow

fun FavouritesRepositoryImpl.fetchTraders(categoryId: Int?) = flow {
    refreshShop(categoryId)

    val skippedCollecting = AtomicBoolean()

    favouritesFlow.collect { result ->
        // While the flag is set, the next failure is dropped once.
        if (skippedCollecting.compareAndSet(true, false)) {
            // compareAndSet clears the flag whatever arrives, so a success also ends the skip, not
            // just a failure.
            if (result !is Either.Failure) {
                emit(result)
            }
        } else {
            emit(result)
        }
    }
}
