/*
 * Turns a numeric index into whatever onItemSelected returns for the list item at that position.
 */
package app.ui.screens

class IndexedItemMapper(
    private val onItemSelected: (Any) -> Any,
    private val items: List<out Any>
) : (Any) -> Any {

    override fun invoke(index: Any): Any {
        // Any Number is accepted and truncated, so 2.9 selects item 2. An index outside the list
        // throws on the next line.
        val intValue = (index as Number).toInt()
        val item = items[intValue]
        return onItemSelected(item)
    }
}
