/*
 * Turns a two-Int list [start, end] into a SelectionRange; null entries throw
 * NullPointerException.
 */
package app.mapping

internal class TwoIntToLongMapper : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        val list = p1 as List<Any>
        // The list order matches what InAppWebViewLauncher kind 0 writes: start first, then end.
        val start = (list[0] as Int?)!!
        val end = (list[1] as Int?)!!
        return SelectionRange(SelectionRanges.pack(start, end))
    }
}
