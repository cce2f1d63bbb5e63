package stretch

/**
 * Its only dependency is a StretchApi, held under the stretchRepository name.
 */
class StretchRepository(
    private val stretchRepository: StretchApi,
) {
    /** The view models read the same API under these two names. */
    val dataSource: StretchApi get() = stretchRepository
    val stretchApi: StretchApi get() = stretchRepository
}
