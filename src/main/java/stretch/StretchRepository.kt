package stretch

/**
 * Its only dependency is a StretchApi, held under the stretchRepository name.
 */
class StretchRepository(
    private val stretchRepository: StretchApi,
)
