package navigation

import android.util.Pair
import media.MediaPeriodEvents

/**
 * Target and payload are cast according to kind; a mismatched pair throws ClassCastException.
 */
class CommandRunnable(val target: Any, val kind: Int, val payload: Any) : Runnable {

    override fun run() {
        // Kind 0 hands the commands to the navigator (or queues them); any other kind forwards a media period event.
        if (kind == 0) {
            val queue = target as CommandQueue
            val commands = payload as Array<NavigationCommand>
            // With no navigator attached, the batch waits until setNavigator replays it.
            queue.currentNavigator?.execute(commands) ?: queue.pendingCommands.add(commands)
            return
        }
        val listener = target as androidx.media3.exoplayer.i_2.a_2
        val args = payload as Pair<*, *>
        listener.`this$0`.h.g0(args.first as Int?, args.second as MediaPeriodEvents.PeriodId?)
    }
}
