/*
 * Buffers navigation command batches until a navigator is attached, then hands the queued batches
 * to it in arrival order and empties the buffer.
 */
package navigation

import android.os.Handler
import android.os.Looper
import java.util.ArrayList

class CommandQueue {
    /**
     * Each entry is one batch, passed whole to Navigator.execute.
     */
    val pendingCommands = ArrayList<Array<out NavigationCommand>>()

    var currentNavigator: Navigator? = null

    val handler = Handler(Looper.getMainLooper())

    fun setNavigator(navigator: Navigator) {
        // The navigator is stored before replay, so code that reads currentNavigator during replay
        // sees the new one.
        currentNavigator = navigator
        // Replay comes before clear, so each queued batch runs in the order it was added.
        pendingCommands.forEach(navigator::execute)
        pendingCommands.clear()
    }
}
