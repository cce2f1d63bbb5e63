package app.dashboard2

/**
 * Only holds the repository; it declares no methods.
 */
class CategoryUseCase(
    private val categoryRepository: CategoryRepository
)
