/*
 * Shows each request drawable in an ImageView and keeps any Animatable drawable running only while
 * the observed lifecycle is started. Each drawable swap stops the old animation first.
 * updateAnimation then starts or stops the new drawable according to isStarted, which the
 * lifecycle's onStart and onStop callbacks set.
 */
package freeze.coil.target

import target.ViewTarget

import transition.TransitionTarget

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A [ViewTarget] implementation that sets the image on an [ImageView] as a [Drawable].
 */
open class ImageViewTarget(
    override val view: ImageView
) : ViewTarget, TransitionTarget, DefaultLifecycleObserver {

    /**
     * False until a lifecycle start event arrives, so a drawable set before that stays stopped.
     */
    private var isStarted = false

    /** Set the [Drawable] on the view. */
    override fun onSuccess(result: Drawable) = setDrawable(result)

    /** Set the [Drawable] on the view. */
    override fun onStart(drawable: Drawable?) = setDrawable(drawable)

    /** Set the [Drawable] on the view. */
    override fun onError(drawable: Drawable?) = setDrawable(drawable)

    /** Clear the image. */
    override fun onClear() {
        setDrawable(null)
    }

    override fun onStart(owner: LifecycleOwner) {
        isStarted = true
        updateAnimation()
    }

    override fun onStop(owner: LifecycleOwner) {
        isStarted = false
        updateAnimation()
    }

    private fun setDrawable(drawable: Drawable?) {
        // The outgoing drawable is stopped before the swap so it does not keep animating after it
        // is replaced.
        with(view) {
            (getDrawable() as? Animatable)?.stop()
            setImageDrawable(drawable)
        }
        updateAnimation()
    }

    private fun updateAnimation() {
        val drawable = view.drawable
        if (drawable is Animatable) {
            if (isStarted) drawable.start() else drawable.stop()
        }
    }

    /**
     * Two targets on the same view are equal, which matches hashCode, since it uses only the view.
     */
    override fun equals(other: Any?): Boolean {
        return this === other ||
                other is ImageViewTarget &&
                view == other.view
    }

    override fun hashCode(): Int {
        return view.hashCode()
    }

    override fun toString(): String {
        return "ImageViewTarget(view=$view)"
    }
}
