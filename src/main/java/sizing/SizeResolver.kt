package sizing

/** Resolves a target [Size2]. */
interface SizeResolver {

  /**
   * Returns the resolved size.
   */
  suspend fun resolveSize(): Size2
}
