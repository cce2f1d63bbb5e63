/*
 * Resolves a view's size minus its padding. It measures at once when the layout params or the
 * laid-out size give positive values, and otherwise suspends until a pre-draw pass can measure the
 * view. The pre-draw listener is removed once a size is found or the wait is cancelled.
 */
package sizing

import android.view.View
import android.view.ViewTreeObserver
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Resolves the size of [view] minus its padding. If the view can't be measured yet, waits for
 * the next pre-draw pass.
 */
class ViewSizeResolver<T : View>(override val view: T) : ViewResolver<T> {

  override suspend fun resolveSize(): Size {
    // Try resolving without registering a callback.
    return measureSize(view) ?: awaitFromPreDraw()
  }

  private suspend fun awaitFromPreDraw(): Size {
    return suspendCancellableCoroutine { cont ->
      val viewTreeObserver = view.viewTreeObserver
      val preDrawListener =
        object : ViewTreeObserver.OnPreDrawListener {
          private var isResumed = false

          override fun onPreDraw(): Boolean {
            // Returning true without resuming lets this frame draw and keeps the listener
            // registered for the next pass.
            val size = measureSize(view) ?: return true
            // An observer that is no longer alive throws when asked to remove listeners, so the
            // view's current observer is used instead.
            if (viewTreeObserver.isAlive) {
              viewTreeObserver.removeOnPreDrawListener(this)
            } else {
              view.viewTreeObserver.removeOnPreDrawListener(this)
            }

            if (!isResumed) {
              isResumed = true
              cont.resume(size)
            }
            return true
          }
        }
      viewTreeObserver.addOnPreDrawListener(preDrawListener)

      cont.invokeOnCancellation {
        if (viewTreeObserver.isAlive) {
          viewTreeObserver.removeOnPreDrawListener(preDrawListener)
        } else {
          view.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
        }
      }
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ViewSizeResolver<*>) return false
    if (view != other.view) return false

    return true
  }

  override fun hashCode(): Int {
    return 31 * view.hashCode() + true.hashCode()
  }
}
