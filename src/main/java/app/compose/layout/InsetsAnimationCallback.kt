/*
 * Keeps the host's IME insets and InsetsHolder in step with window insets while an insets
 * animation may be running. Animation start marks the state as animating and deferred. While
 * deferred, only currentImeInsets follows new insets. settledImeInsets and InsetsHolder.update
 * wait for the animation end or, on API 30, for the posted run. The listener keeps the latest
 * insets in lastInsets until one of those points applies and clears them.
 */
package app.compose.layout

import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.OnApplyWindowInsetsListener
import android.os.Build
import android.view.View

internal class InsetsAnimationCallback(

    private val host: InsetsHolder

) : WindowInsetsAnimationCompat.b_2(if (!host.consumes) 1 else 0),

    Runnable, OnApplyWindowInsetsListener, View.OnAttachStateChangeListener {

    private var isAnimating = false

    private var hasDeferredInsets = false

    private var lastInsets: WindowInsetsCompat? = null

    override fun b(animation: WindowInsetsAnimationCompat) {

        isAnimating = true; hasDeferredInsets = true

    }

    override fun a(animation: WindowInsetsAnimationCompat) {

        isAnimating = false; hasDeferredInsets = false

        val insets = lastInsets

        // At the end, insets are applied only when animation.a.b() is positive and the listener
        // has received insets since the last clear.
        if (animation.a.b() > 0L && insets != null) {

            // 8 is the IME insets type
            val inset = insets.a.g(8)

            host.settledImeInsets.update(inset.toInsets())

            host.currentImeInsets.update(inset.toInsets())

            InsetsHolder.update(host, insets)

        }

        lastInsets = null

    }

    override fun c(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {

        lastInsets = insets

        host.currentImeInsets.update(insets.a.g(8).toInsets())

        if (isAnimating) {

            // On API 30 the insets are applied later from run()
            if (Build.VERSION.SDK_INT == 30) view.post(this)

            // otherwise these insets are ignored until the animation ends
        } else if (!hasDeferredInsets) {

            // Reached only when no animation has started since the last end or run, so settled
            // insets and the holder follow each new insets value directly.
            host.settledImeInsets.update(insets.a.g(8).toInsets())

            InsetsHolder.update(host, insets)

        }

        // When host.consumes is set, WindowInsetsCompat.b is returned instead of the received insets.
        return if (host.consumes) WindowInsetsCompat.b else insets
    }

    override fun d(insets: WindowInsetsCompat, animations: List<WindowInsetsAnimationCompat>): WindowInsetsCompat {

        InsetsHolder.update(host, insets)

        return if (host.consumes) WindowInsetsCompat.b else insets
    }

    override fun e(animation: WindowInsetsAnimationCompat, bounds: WindowInsetsAnimationCompat.a_2): WindowInsetsAnimationCompat.a_2 {

        // Only isAnimating is cleared here. Until the end callback, a later listener call neither
        // posts run nor updates settled insets.
        isAnimating = false

        return bounds
    }

    override fun run() {

        // Does nothing if the start-with-bounds callback or the end callback already cleared
        // isAnimating before this posted task ran.
        if (isAnimating) {

            isAnimating = false; hasDeferredInsets = false

            lastInsets?.let {

                host.settledImeInsets.update(it.a.g(8).toInsets())

                InsetsHolder.update(host, it); lastInsets = null
            }

        }

    }

    override fun onViewDetachedFromWindow(v: View) {}

    override fun onViewAttachedToWindow(v: View) { v.requestApplyInsets() }

}
