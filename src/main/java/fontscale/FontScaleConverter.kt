package fontscale

import androidx.compose.ui.unit.fontscaling.FontScaleConverter as ScaleConverter

/**
 * Implementation of [ScaleConverter] which stores a lookup table of conversions between SP and DP
 * when the slope of the curve changes significantly.
 *
 * @param fromSpValues arbitrary float array of SP values to convert to [toDpValues]
 * @param toDpValues output values associated to the same indices of [fromSpValues]
 */
class FontScaleConverter(
    @JvmField val fromSpValues: FloatArray,
    @JvmField val toDpValues: FloatArray
) : ScaleConverter {

    init {
        // Both tables must pair up one to one and be non-empty, because interpolate reads
        // sourceValues[0] and last() without checking.
        require(fromSpValues.size == toDpValues.size && fromSpValues.isNotEmpty()) {
            "Array lengths must match and be nonzero"
        }
    }

    /**
     * For converting DPs to SP, this will return the corresponding SP value by
     * using a table of estimates and linear interpolation between them if needed.
     *
     * @param dp an input dp value to be converted to sp
     * @return a float value representing a dp value in sp
     */
    override fun convertDpToSp(dp: Float): Float =
        Interpolator.interpolate(dp, toDpValues, fromSpValues)

    /**
     * For converting SPs to DP, this will return the corresponding DP value by
     * using a table of estimates and linear interpolation between them if needed.
     *
     * @param sp an input sp value to be converted to dp
     * @return a float value representing an sp value in dp
     */
    override fun convertSpToDp(sp: Float): Float =
        Interpolator.interpolate(sp, fromSpValues, toDpValues)

    /**
     * Arrays compare by identity, so equality and hashCode use array contents.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FontScaleConverter) return false
        return fromSpValues.contentEquals(other.fromSpValues) &&
            toDpValues.contentEquals(other.toDpValues)
    }

    override fun hashCode(): Int {
        var result = fromSpValues.contentHashCode()
        result = 31 * result + toDpValues.contentHashCode()
        return result
    }

    override fun toString(): String =
        "FontScaleConverter{" +
            "fromSpValues=" + fromSpValues.contentToString() +
            ", toDpValues=" + toDpValues.contentToString() +
            "}"

    /**
     * binarySearch needs sourceValues sorted ascending; for convertDpToSp that means toDpValues
     * must be sorted too.
     */
    object Interpolator {
        @JvmStatic
        fun interpolate(input: Float, sourceValues: FloatArray, targetValues: FloatArray)
                : Float {
            // Only the magnitude is looked up and the sign is applied to the result, so a negative
            // input mirrors the positive one and zero yields zero.
            val mag = abs(input)
            val signedOne = sign(input)

            // perform binary search
            val index = sourceValues.binarySearch(mag)
            // index is >= 0 when a value is found and -(insertion point) - 1 when in between values
            if (index >= 0) {
                return targetValues[index] * signedOne
            }
            // Turns a miss into the insertion point minus one, the index of the largest source
            // value below mag. Example: sources [8, 10, 12] and mag 11 give index -3 and
            // upperBound 1, so the result lies between the values for 10 and 12.
            val upperBound = 0 -
                (if (index < 0) index + 1 else index) - 1
            // Past the last entry the result scales with the last pair's ratio; input still
            // carries its sign here.
            if (upperBound >= sourceValues.size - 1 /* no upper bound found */) {
                val sLast = sourceValues.last()
                val tLast = targetValues.last()

                return if (sLast == 0f /* avoid divide by 0 */) {
                    0f
                } else {
                    (tLast / sLast) * input // extended ratio from upper bound
                }
            }
            // interpolate between upper and lower bounds
            val s1: Float
            val t1: Float
            val s0: Float
            val t0: Float
            // Below the first entry, interpolate from the origin: sources [8], targets [12] and
            // mag 4 give 6.
            if (upperBound == -1 /* no lower bound found */) {
                s0 = 0f
                t0 = 0f
                s1 = sourceValues[0]
                t1 = targetValues[0]
            } else {
                s0 = sourceValues[upperBound]
                s1 = sourceValues[upperBound + 1]
                t0 = targetValues[upperBound]
                t1 = targetValues[upperBound + 1]
            }
            // proportion of how far s is from lower to upper
            val ratio = (mag - s0).let {
                // Equal neighbours would divide by zero; the clamp keeps the result between t0 and
                // t1.
                if (s0 == s1) 0f /* avoid divide by 0 */ else it / (s1 - s0)
            }.coerceIn(0f, 1f)

            return (t0 + (t1 - t0) * ratio) * signedOne
        }
    }
}

private fun abs(value: Float): Float = kotlin.math.abs(value)

private fun sign(value: Float): Float = kotlin.math.sign(value)
