package app.di.dependent

import kotlinx.coroutines.flow.FlowCollector
import core.result.Either

class GetCategoriesCollector(val repository: GiftCardsRepositoryImpl) {

    // Loads the gift categories and passes the result on to the collector
    suspend fun collect(collector: FlowCollector<Either<*, *>>) {
        val serviceApi = repository.serviceApi
        // Exactly one value is emitted. If the call throws, the exception propagates and nothing
        // is emitted.
        val giftCategories = serviceApi.getGiftCategories()
        collector.emit(giftCategories)
    }
}
