/*
 * Adapts AdapterDelegate to list data by taking the item at the given position, so subclasses test
 * and bind single items with a typed holder.
 */
package delegates

import androidx.recyclerview.widget.RecyclerView

abstract class TypedAdapterDelegate<I : T, T : Any, VH : RecyclerView.ViewHolder> : AdapterDelegate<List<T>>() {

    abstract fun isForItem(item: T, items: List<*>): Boolean
    abstract fun onBindItem(item: I, holder: VH, payload: List<Any>)

    @Suppress("UNCHECKED_CAST")
    final override fun isForViewType(item: List<*>, position: Int): Boolean =
        isForItem(item[position] as T, item)

    /**
     * Both casts are unchecked. isForItem should claim only items of type I, and
     * onCreateViewHolder must return a VH.
     */
    @Suppress("UNCHECKED_CAST")
    final override fun onBindViewHolder(item: List<T>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        onBindItem(item[position] as I, holder as VH, payloads)
    }
}
