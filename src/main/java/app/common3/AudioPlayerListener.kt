/*
 * Feeds player callbacks into the shared AudioWrapper, which other code reads after notifyChanged.
 * A play-state change sets isPlaying and starts or cancels a progress coroutine. State 3 and the N
 * callback record the current path's duration, and state 4 rewinds its position. Callbacks with
 * empty bodies have no effect on the wrapper.
 */
package app.common3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import o3.A_2
import o3.B_2
import o3.H_2
import o3.L_2
import o3.O_2
import o3.U_2
import o3.b_2
import o3.s_2
import o3.u_2
import o3.v_2
import o3.z_2

class AudioPlayerListener(private val wrapper: AudioWrapper) : B_2.c_2 {

    override fun b(value: U_2) {}

    override fun Q(value: B_2.a_2) {}

    override fun h(value: Int) {}

    override fun n0(value: u_2) {}

    /**
     * k is the new playing flag. Starting playback clears updatesPaused, but stopping keeps its
     * old value, so paused updates suppress the notification below.
     */
    override fun q0(k: Boolean) {
        wrapper.isPlaying = k
        wrapper.updatesPaused = if (k) false else wrapper.updatesPaused
        if (!wrapper.updatesPaused) wrapper.notifyChanged()

        // The previous progress job is cancelled before it is replaced, so repeated true calls
        // don't leave two jobs running. While playing, FocusOwner runs on the main dispatcher.
        if (k) {
            wrapper.progressJob?.cancel(null)
            wrapper.progressJob = CoroutineScope(Dispatchers.Main).launch { FocusOwner(wrapper) }
        } else {
            wrapper.progressJob?.cancel(null)
            wrapper.progressJob = null
        }
    }

    override fun F(enabled: Boolean) {}

    override fun e(error: z_2) {
        error.cause
    }

    override fun S(index: Int, oldPosition: B_2.d_2, newPosition: B_2.d_2) {}

    override fun v(value: Int) {}

    override fun H(list: MutableList<q3.a_2>) {}

    override fun b0(value: H_2, reason: Int) {}

    override fun M(value: u_2) {}

    override fun A(value: Int) {}

    override fun x(enabled: Boolean) {}

    override fun y(value: L_2) {}

    override fun a0(value: Int, enabled: Boolean) {}

    override fun o0(value: v_2) {}

    /**
     * Value 3 stores the value of W() as the current path's duration. Value 4 sets that path's
     * stored position back to 0. Both do nothing when there is no current path.
     */
    override fun B(value: Int) {
        when (value) {
            // ready
            3 -> {
                val current = (wrapper.player as androidx.media3.exoplayer.d_2).W()
                val path = wrapper.currentPath
                // -9223372036854775807L marks an unset time
                if (current != -9223372036854775807L && path != null) {
                    wrapper.durations[path] = current
                    wrapper.notifyChanged()
                }
            }
            // ended
            4 -> {
                val path = wrapper.currentPath
                if (path != null) {
                    wrapper.positions[path] = 0L
                    wrapper.notifyChanged()
                }
            }
        }
    }

    override fun D(cues: q3.b_2) {}

    /**
     * Uses the same duration capture as state 3, so the stored duration is also refreshed whenever
     * this callback fires.
     */
    override fun N(index: Int, value: s_2) {
        val current = (wrapper.player as androidx.media3.exoplayer.d_2).W()
        val path = wrapper.currentPath
        if (current != -9223372036854775807L && path != null) {
            wrapper.durations[path] = current
            wrapper.notifyChanged()
        }
    }

    override fun E() {}

    override fun z(value: B_2.b_2) {}

    override fun c0(value: Float) {}

    override fun m0(value: z_2) {}

    override fun Y(value: O_2) {}

    override fun w(value: Int) {}

    override fun J(value: b_2) {}

    override fun P(first: Int, second: Int) {}

    override fun R(value: A_2) {}

    override fun X(enabled: Boolean) {}

    override fun k0(value: Int, enabled: Boolean) {}

    override fun C(enabled: Boolean) {}
}
