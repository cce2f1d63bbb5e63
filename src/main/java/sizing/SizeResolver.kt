package sizing

/** Resolves a target [Size]. */
interface SizeResolver {

  /**
   * Returns the resolved size.
   */
  suspend fun resolveSize(): Size
}
