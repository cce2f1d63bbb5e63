/*
 * Kind 0 decodes a saved offset into a PackedOffset. Any other kind sets the minimum fetch
 * interval on a remote config settings builder to 3600 seconds, which is one hour.
 */
package app.mapping

import geometry.PackedOffset
import remoteconfig.RemoteConfigSettings

internal class OffsetDecoder(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val offset: PackedOffset
                if (p1 == false) {
                    // Both coordinates NaN: an unspecified offset.
                    offset = PackedOffset(9205357640488583168L)
                } else {
                    val pair = p1 as List<Any?>
                    val x = (pair[0] as Float?)!!
                    val y = (pair[1] as Float?)!!
                    // x fills the high 32 bits and y the low 32. The mask stops a negative y bit
                    // pattern from sign-extending over x. For example, x=1.0f (0x3F800000) and
                    // y=2.0f (0x40000000) pack to 0x3F80000040000000.
                    val packed = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                    offset = PackedOffset(packed)
                }
                return offset
            }
            else -> {
                val builder = p1 as RemoteConfigSettings.Builder
                builder.minimumFetchIntervalInSeconds = 3600L
                return Unit
            }
        }
    }
}
