/*
 * Describes span content as text plus a click action. Only UnderlineSpan supplies its own values;
 * the other subclasses use empty text and a no-op action.
 */
package ru.briverio.core.utils

sealed class SpanItem(val action: () -> Unit, val text: String) {
    class EmptySpan : SpanItem({}, "")
    class PlainSpan : SpanItem({}, "")
    class LinkSpan : SpanItem({}, "")
    data class UnderlineSpan(val spanText: String, val spanColor: Int?, val onSpanCLick: () -> Unit) : 
        SpanItem(onSpanCLick, spanText)
}
