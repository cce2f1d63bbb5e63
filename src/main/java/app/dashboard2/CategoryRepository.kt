package app.dashboard2

import core.result.Either
import kotlinx.coroutines.flow.Flow
import promotion.Model
import ru.briverio.core.entity.ErrorReason

interface CategoryRepository {
    /**
     * The flow emits whole results, each a list of categories or an error.
     */
    fun getCategories(): Flow<Either<ErrorReason, List<Model>>>
}
