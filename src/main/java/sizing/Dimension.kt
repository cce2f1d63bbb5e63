package sizing

/** One side of a [Size]: either a fixed pixel value ([Px]) or [Undefined]. */
sealed class Dimension {

  /**
   * A fixed dimension in pixels.
   *
   * @property px The pixel value; must be greater than zero.
   */
  class Px(val px: Int) : Dimension() {
    init {
      // Zero and negative sizes are rejected, so an unmeasured side is null or Undefined, never
      // Px(0).
      require(px > 0) { "px must be > 0." }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Px) return false
      if (px != other.px) return false
      return true
    }

    override fun hashCode(): Int {
      // The hash is the pixel value itself, consistent with equals comparing only px.
      return px
    }

    override fun toString(): String {
      return "$px"
    }
  }

  /** A dimension without a fixed size. */
  object Undefined : Dimension() {
    override fun toString(): String {
      return "Dimension.Undefined"
    }
  }
}
