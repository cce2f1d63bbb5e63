/*
 * Both branches cast target and extra to the types their kind expects, so a wrong pairing throws
 * ClassCastException. Kind 0 sizes the texture's buffer to the provider's b size before wrapping
 * it in a Surface and passing it on with an l_2 callback.
 */
package R

import D.H0_2
import S.f_2
import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.View
import android.widget.ImageView
import mq.a_2
import mq.d_2
import zendesk.ui.android.conversation.receipt.MessageReceiptView

/**
 * Kind 0 creates a surface texture for the request and hands its surface over; other kinds show the
 * receipt icon and fade in its label.
 */
internal class ReceiptMediaRunnable(
    private val target: Any?,
    private val kind: Int,
    private val extra: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val config = target as m_2
                val glideProvider = extra as H0_2
                config.e += 1
                val bindings = config.a
                val composition = glideProvider.f
                val size = glideProvider.b
                f_2.d(bindings.a, true)
                f_2.c(bindings.c)
                // The flag f decides every choice in this branch: true uses texture id n and keeps
                // the texture in i, while false uses o, keeps it in j and adds a frame listener.
                val textureId = if (composition) bindings.n else bindings.o
                val surfaceTexture = SurfaceTexture(textureId)
                surfaceTexture.setDefaultBufferSize(size.width, size.height)
                val surface = Surface(surfaceTexture)
                glideProvider.b(surface, config.c, l_2(config, surfaceTexture, surface))
                if (composition) {
                    config.i = surfaceTexture
                } else {
                    config.j = surfaceTexture
                    // Frame callbacks go to config on the handler config.d.
                    surfaceTexture.setOnFrameAvailableListener(config, config.d)
                }
            }
            else -> {
                val imageView = target as ImageView
                val view = extra as MessageReceiptView
                imageView.visibility = View.VISIBLE
                val textView = view.b
                textView.animate().cancel()
                // Cancelling first and resetting alpha to 0 makes each run restart the fade from
                // transparent, even if an earlier fade is mid-way.
                textView.alpha = 0.0f
                textView.visibility = View.INVISIBLE
                textView
                    .animate()
                    .alpha(1.0f)
                    .setDuration(300L)
                    .withEndAction(d_2(textView))
                    .start()
                // While the message is sending, the final visibility is left to view.a();
                // otherwise the text view becomes VISIBLE at once while the fade runs.
                if (view.d.a.b == a_2.OUTBOUND_SENDING) {
                    view.a()
                } else {
                    textView.visibility = View.VISIBLE
                }
            }
        }
    }
}
