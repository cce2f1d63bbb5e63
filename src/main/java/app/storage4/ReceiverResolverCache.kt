/*
 * Holds an empty list and a ConcurrentHashMap: capacity 3, load 1.0, concurrency 2.
 */
package app.storage4

import df.d_2
import java.util.concurrent.ConcurrentHashMap

class ReceiverResolverCache(storageManager: d_2) {
    private val elements = emptyList<Any>()
    private val cache = ConcurrentHashMap<Any?, Any?>(3, 1.0f, 2)
}
