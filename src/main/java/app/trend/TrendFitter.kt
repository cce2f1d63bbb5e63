/*
 * Feeds timed samples into paired x and y filters held in a TrendState, and fits a polynomial of
 * degree at most two by least squares. applyUpdate clears both filters on a reset flag, then
 * pushes each historical point and the sample itself. It clears them again when a skipped sample
 * arrives more than 40 after the previous one. fitLeastSquares orthonormalizes the power columns
 * by Gram–Schmidt and solves the resulting triangular system.
 */
package app.trend

import debug.DebugLog
import geometry.PackedPoint
import input.TrendSample
import input.isReset
import input.isSkipped
import kotlin.math.sqrt

object TrendFitter {

    fun applyUpdate(state: TrendState, trendSample: TrendSample, timeToSysNanos: Long) {
        with(state){
            val yFilter = yFilter
            val xFilter = xFilter

            if (trendSample.isReset) {
                xFilter.timeSamples.fill(null)
                xFilter.sampleCount = 0
                yFilter.timeSamples.fill(null)
                yFilter.sampleCount = 0
                lastTime = 0L
            }

            if (!trendSample.isSkipped) {
                for (i in trendSample.points.orEmpty()) {
                    val sysTimeMs = i.time
                    // The combined long carries x in its high 32 bits and y in its low 32 bits,
                    // each as raw float bits.
                    val packed = PackedPoint.combine(i.value, timeToSysNanos)
                    val x = Float.fromBits((packed shr 32).toInt())
                    val y = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
                    xFilter.update(x, sysTimeMs)
                    yFilter.update(y, sysTimeMs)
                }

                val sysTimeMs = trendSample.time
                val packed = PackedPoint.combine(trendSample.value, timeToSysNanos)
                val x = Float.fromBits((packed shr 32).toInt())
                val y = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
                xFilter.update(x, sysTimeMs)
                yFilter.update(y, sysTimeMs)
            }

            // lastTime is read here before it is overwritten below, so the gap is measured from
            // the previous sample.
            if (trendSample.isSkipped && trendSample.time - lastTime > 40) {
                xFilter.timeSamples.fill(null)
                xFilter.sampleCount = 0
                yFilter.timeSamples.fill(null)
                yFilter.sampleCount = 0
                lastTime = 0L
            }

            lastTime = trendSample.time
        }
    }

    /**
     * Iterates over the length of a, so b must be at least as long.
     */
    fun dotProduct(a: FloatArray, b: FloatArray): Float {
        var result = 0.0f
        for (i in a.indices) {
            result += a[i] * b[i]
        }
        return result
    }

    fun fitLeastSquares(x: FloatArray, y: FloatArray, size: Int, coeffs: FloatArray) {
        // An empty input is only reported: n becomes zero, every loop is skipped and coeffs is
        // left untouched.
        if (size == 0){
            DebugLog.report("At least one point must be provided")
        }

        // Two points give degree one, which is a line; three or more give a quadratic.
        val degree = if (2 < size){
            2
        }else{
            size - 1
        }
        val n = degree + 1
        val q = Array(n) { FloatArray(size) }
        val r = Array(n) { FloatArray(n) }
        val qSamples = Array(n) { FloatArray(size) }

        // Row j holds x to the power j for every sample.
        for (i in 0 until size) {
            qSamples[0][i] = 1.0f
            for (j in 1 until n) {
                qSamples[j][i] = qSamples[j - 1][i] * x[i]
            }
        }

        for (k in 0 until n) {
            val qVec = qSamples[k].copyOf()
            val dst = q[k]
            System.arraycopy(qVec, 0, dst, 0, size)

            for (j in 0 until k) {
                val qj = q[j]
                val factor = dotProduct(dst, qj)
                for (i in 0 until size) {
                    dst[i] -= factor * qj[i]
                }
            }

            val norm = sqrt(dotProduct(dst, dst))
            // Clamping avoids a division by zero when a column depends on earlier ones, such as
            // when x values repeat.
            val safeNorm = if (norm < 1.0E-6f) 1.0E-6f else norm
            val inverseNorm = 1.0f / safeNorm
            for (i in 0 until size) {
                dst[i] *= inverseNorm
            }

            // For j at or beyond k, r stores the projection of column j onto the k-th orthonormal
            // vector, which makes r upper triangular.
            for (j in 0 until n) {
                if (j < k) {
                    r[k][j] = 0.0f
                } else {
                    r[k][j] = dotProduct(dst, qSamples[j])
                }
            }
        }

        // Back substitution, from the highest coefficient down
        for (i in n - 1 downTo 0) {
            // Solves R times coeffs equals Q transposed times y; coeffs[0] is the constant term.
            var value = dotProduct(q[i], y)
            for (j in n - 1 downTo i + 1) {
                value -= r[i][j] * coeffs[j]
            }
            coeffs[i] = value / r[i][i]
        }
    }
}
