package app.dashboard2

import app.functions.Flow

interface CategoryRepository {
    /**
     * The flow emits single CategoryService values, not lists.
     */
    fun getCategories(): Flow<CategoryService>
}
