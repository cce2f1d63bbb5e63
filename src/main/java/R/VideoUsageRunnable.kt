package R

import D.e0_2
import Q.E_2
import w.O1_2

/** Kind 0 calls c() on every entry of the owner's map; other kinds increment and log the video usage count. */
class VideoUsageRunnable(
    private val kind: Int,
    private val owner: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val entries = (owner as p_2).d
                // A null map skips the loop, so no entry is called.
                if (entries != null) {
                    @Suppress("UNCHECKED_CAST")
                    for (entry in entries.values as Collection<E_2>) {
                        entry.c()
                    }
                }
            }
            else -> {
                val videoUsage = owner as O1_2
                // The logged count is the value after the atomic increment, for example 3 after
                // two earlier runs.
                e0_2.a(
                    "VideoUsageControl",
                    "incrementUsage: mVideoUsage = ${videoUsage.b.incrementAndGet()}",
                )
            }
        }
    }
}
