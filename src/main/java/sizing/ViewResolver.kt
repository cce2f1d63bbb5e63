package sizing

import android.view.View

/** A [SizeResolver] backed by a [View]. */
interface ViewResolver<T : View> : SizeResolver {
  /**
   * Gives callers access to the view this resolver measures.
   */
  val view: T
}
