package app.dashboard2

import kotlinx.coroutines.flow.Flow

interface CategoryRepository {
    /**
     * The flow emits single CategoryService values, not lists.
     */
    fun getCategories(): Flow<CategoryService>
}
