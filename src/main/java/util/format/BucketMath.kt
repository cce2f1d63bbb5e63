/*
 * Computes an initial hash-map capacity from an expected entry count, and wraps a pair into a
 * single-entry map.
 */
package util.format

import java.util.Collections

object BucketMath {

    @JvmStatic
    fun capacityFor(bucketCount: Int): Int {
        if (bucketCount < 0) {
            return bucketCount
        }

        return when {
            bucketCount < 3 -> bucketCount + 1
            // For example, 12 gives 12 / 0.75 + 1 = 17. Counts below 3 just add one, and negative
            // counts are returned unchanged.
            bucketCount < 1073741824 -> (bucketCount / 0.75f + 1.0f).toInt()
            else -> Integer.MAX_VALUE
        }
    }

    @JvmStatic
    fun <K, V> toSingletonMap(pair: Pair<K, V>): Map<K, V> = Collections.singletonMap(pair.first, pair.second)

}
