/*
 * Per-series fitting state: the x and y filters plus the last sample time.
 */
package app.trend

class TrendState{

    val xFilter = ValueFilter()
    val yFilter = ValueFilter()

    var lastTime = 0L
}
