/*
 * Returns what the mapper gives for the list element at an index.
 */
package app.ui.screens

class MappedListItem(
    val mapper: Function1<Any?, Any?>,
    val list: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = mapper.invoke(list[index])
}
