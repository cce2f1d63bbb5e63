package sizing

import android.content.Context

/**
 * A [SizeResolver] that uses the larger side of the current display's metrics for both width
 * and height.
 */
data class ContextSizeResolver(private val context: Context) : SizeResolver {

  override suspend fun resolveSize(): Size {
    val metrics = context.resources.displayMetrics
    // Both sides take the larger metric, so 1080x2340 and 2340x1080 both give 2340x2340.
    val maxDimension = maxOf(metrics.widthPixels, metrics.heightPixels)
    val dimension = Dimension.Px(maxDimension)
    return Size(dimension, dimension)
  }
}
