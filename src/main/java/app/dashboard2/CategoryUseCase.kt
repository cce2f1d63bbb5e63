package app.dashboard2

/**
 * Only holds the repository, which its view model reads directly.
 */
class CategoryUseCase(
    val categoryRepository: CategoryRepository
)
