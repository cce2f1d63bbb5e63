/*
 * Runs a ListAdapter whose row types come from a DelegatesManager. getItemViewType asks each
 * delegate in turn to claim the position and returns that delegate's key. onCreateViewHolder
 * builds the holder from the delegate stored under that key. Both bind overloads pass currentList
 * to delegateBind, and the supplied DiffUtil callback does the diffing.
 */
package delegates

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import logging.w

open class DelegationAdapter<T : Any>(
    diffCallback: DiffUtil.ItemCallback<T>,
    private val delegatesManager: DelegatesManager<List<T>>,
) : ListAdapter<T, RecyclerView.ViewHolder>(diffCallback) {

    final override fun getItemViewType(position: Int): Int {
        val context = currentList
        if (context == null) {
            w { "Context shouldn't be null" }
        }

        val count = delegatesManager.delegates.size()
        // SparseArrayCompat walks keys in ascending order, so if delegates at keys 1 and 3 both
        // claim a position, key 1 wins.
        for (i in 0 until count) {
            val delegate = delegatesManager.delegates.valueAt(i)
            if (delegate?.isForViewType(context, position) == true) {
                return delegatesManager.delegates.keyAt(i)
            }
        }

        context[position]
            .let { item -> "Unable to find delegate for type '${item}' at position $position" }
            .also { message -> w { message } }
        // An unmatched position gets type 0. Creation then uses a delegate keyed 0 if one exists,
        // or else a holder wrapping an empty FrameLayout.
        return 0
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return delegatesManager.delegates[viewType]?.onCreateViewHolder(parent) ?: DelegatesManager.FallbackViewHolder(FrameLayout(parent.context))
    }

    final override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        this.delegatesManager.delegateBind(currentList, position, holder, payloads)
    }

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        this.delegatesManager.delegateBind(currentList, position, holder, null)
    }
}
