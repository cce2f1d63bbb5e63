package sizing

/**
 * The [Size] class is made up of two properties, [width] and [height].
 *
 * @property width The width dimension.
 * @property height The height dimension.
 */
class Size(val width: Dimension, val height: Dimension) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Size) return false
    if (width != other.width) return false
    if (height != other.height) return false
    return true
  }

  override fun hashCode(): Int {
    var result = width.hashCode()
    // Standard 31-multiplier combination, so swapped width and height usually hash differently.
    result = 31 * result + height.hashCode()
    return result
  }

  override fun toString(): String {
    return "Size(width=$width, height=$height)"
  }

  /**
   * Despite its name, ZERO holds no pixel values: both sides are Undefined, because Px cannot hold
   * 0.
   */
  companion object {
    /** A [Size] whose width and height are both [Dimension.Undefined]. */
    @JvmField
    val ZERO = Size(Dimension.Undefined, Dimension.Undefined)
  }
}
