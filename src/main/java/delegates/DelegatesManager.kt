/*
 * Holds adapter delegates keyed by view type and sends each bind to the delegate registered under
 * the holder's view type.
 */
package delegates

import android.view.View
import androidx.collection.SparseArrayCompat
import androidx.recyclerview.widget.RecyclerView
import logging.d

class DelegatesManager<T> {

    var delegates = SparseArrayCompat<AdapterDelegate<T>>()

    fun delegateBind(items: List<*>, position: Int, holder: RecyclerView.ViewHolder, payload: List<Any>?) {
        // The cast is unchecked. DelegationAdapter uses T = List of items, so the list it passes
        // matches.
        @Suppress("UNCHECKED_CAST") val data = items as T
        val delegate = delegates[holder.itemViewType]
        if (delegate != null) {
            // A null payload becomes an empty list, so delegates never receive null.
            delegate.onBindViewHolder(data, position, holder, payload ?: emptyList())
        } else {
            d { "No delegate for viewType ${holder.itemViewType} and position $position" }
        }
    }

    class FallbackViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
