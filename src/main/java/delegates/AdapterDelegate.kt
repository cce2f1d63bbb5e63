/*
 * Defines one RecyclerView row kind: it claims list positions, creates its view holder and binds
 * data into it.
 */
package delegates

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class AdapterDelegate<T> {

    abstract fun isForViewType(item: List<*>, position: Int): Boolean

    abstract fun onBindViewHolder(item: T, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>)

    abstract fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder
}
