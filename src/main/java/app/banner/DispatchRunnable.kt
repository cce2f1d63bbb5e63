/*
 * Chooses an action by an integer kind: 0 needs a ConnectionBannerView target and a String
 * payload, and any other value needs an F1_2 target and a z1_2 payload, so a mismatched pair
 * throws ClassCastException.
 */
package app.banner

import D.e0_2
import w.F1_2
import w.z1_2
import java.util.Objects
import zendesk.ui.android.common.connectionbanner.ConnectionBannerView

class DispatchRunnable(
    private val target: Any, private val kind: Int, private val payload: Any
) : Runnable {
    override fun run() {
        when (kind) {
            // Announces the payload text through the banner for accessibility services.
            0 -> (target as ConnectionBannerView).run {
                c.announceForAccessibility(payload as String)
            }

            else -> (target as F1_2).run {
                payload as z1_2
                // Both removals run while holding the lock on b.b, so they happen together.
                synchronized(b.b) {
                    b.c.remove(this@run)
                    b.d.remove(this@run)
                }
                p(payload)
                // When g is null, f.l is skipped and only an error is logged.
                if (g != null) {
                    Objects.requireNonNull(f)
                    f.l(payload)
                } else {
                    e0_2.h(
                        "SyncCaptureSessionBase",
                        "[$this] Cannot call onClosed() when the CameraCaptureSession is not correctly configured."
                    )
                }

            }
        }
    }
}
