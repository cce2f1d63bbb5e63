package sizing

/** A [SizeResolver] that contains a fixed [size]. */
data class FixedSizeResolver(private val size: Size) : SizeResolver {

  /**
   * Returns the same size on every call without measuring anything.
   */
  override suspend fun resolveSize(): Size = size
}
