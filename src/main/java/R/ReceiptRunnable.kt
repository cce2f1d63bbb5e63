package R

import android.view.animation.LinearInterpolator
import android.widget.ImageView

/** Kind 0 flags the renderer and lets it re-check its state; other kinds fade in the target image. */
internal class ReceiptRunnable(
    private val kind: Int,
    private val target: Any?,
) : Runnable {
    override fun run() {
        // Other kinds fade the image to full alpha after 100 ms, over 200 ms at constant speed.
        when (kind) {
            0 -> {
                val renderer = target as m_2
                // The flag is set before d() runs, so that call sees it.
                renderer.f = true
                renderer.d()
            }
            else -> (target as ImageView)
                .animate()
                .alpha(1.0f)
                .setStartDelay(100L)
                .setDuration(200L)
                .setInterpolator(LinearInterpolator())
                .start()
        }
    }
}
