package sizing

import android.view.View
import android.view.ViewGroup

/**
 * Determines the appropriate [Dimension] value for either [View.getWidth] or [View.getHeight].
 *
 * @param paramSize The dimension specified by the view's [ViewGroup.LayoutParams] for the
 * dimension, either [ViewGroup.LayoutParams.MATCH_PARENT], [ViewGroup.LayoutParams.WRAP_CONTENT], or a
 * fixed dimension
 * @param contentSize Either the result of [View.getWidth] or [View.getHeight]
 * @param padding Either the width or the height padding of the view, depending on dimension
 * of the arguments of this method
 */
internal fun toDimension(paramSize: Int, contentSize: Int, padding: Int): Dimension? {
  // WRAP_CONTENT gives Undefined, whatever the measured size.
  return if (paramSize == ViewGroup.LayoutParams.WRAP_CONTENT) {
    // WRAP_CONTENT has no fixed size.
    Dimension.Undefined
  } else {
    // MATCH_PARENT is -1, so it fails this check and falls back to the measured size. A 200px
    // param with 16px padding gives Px(184).
    val adjustedParamSize = paramSize - padding
    if (adjustedParamSize > 0) {
      Dimension.Px(adjustedParamSize)
    } else {
      val adjustedSize = contentSize - padding
      // null means this side can't be measured yet, for example a width of 0 before layout.
      if (adjustedSize > 0) Dimension.Px(adjustedSize) else null
    }
  }
}

/**
 * Measures the view's size minus its padding.
 *
 * @return the size of a view, or `null` if its dimensions are unknown
 */
internal fun measureSize(view: View): Size? {
  // Missing layout params count as MATCH_PARENT, so the measured size is used.
  val paramWidth = view.layoutParams?.width ?: ViewGroup.LayoutParams.MATCH_PARENT
  val width = toDimension(paramWidth, view.width, view.paddingLeft + view.paddingRight)
  // Height is computed only if width is known. Either side being null makes the whole result null.
  if (width != null) {
    val paramHeight = view.layoutParams?.height ?: ViewGroup.LayoutParams.MATCH_PARENT
    val height = toDimension(paramHeight, view.height, view.paddingTop + view.paddingBottom)
    if (height != null) {
      return Size(width, height)
    }
  }
  return null
}
