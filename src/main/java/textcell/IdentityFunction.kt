/*
 * Passes a TextCellRendering through unchanged, as a no-op rendering transform.
 */
package textcell

internal object IdentityFunction : Function1<TextCellRendering, TextCellRendering> {
    override fun invoke(p1: TextCellRendering): TextCellRendering = p1
}
