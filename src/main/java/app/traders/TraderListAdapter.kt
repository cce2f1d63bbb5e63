/*
 * Shows a flat list of traders, with one ImageSizeSpec card per entry in items, each bound to its
 * trader with a shared image cache and the demo flag. A full bind wires the like tap through
 * ActionRunnable2 and the card tap through TraderLikeClickListener, which navigates by trader id.
 * A LikeChanged payload refreshes only the like state and rewires the like tap through
 * PayloadRunnable.
 */
package app.traders

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.images.TraderImageCache
import app.trader.TraderUiChange
import app.trader.TraderUi as TraderAddress
import app.ui.click.ImageSizeSpec

class TraderListAdapter(val items: ArrayList<TraderAddress>,
                        val callback: TradersListFragment,
                        private val demo: Boolean) : RecyclerView.Adapter<TraderListAdapter.TraderItemViewHolder>() {

    /**
     * One cache instance, shared by the bind call of every row.
     */
    private val selection = TraderImageCache()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TraderItemViewHolder {
        return TraderItemViewHolder(ImageSizeSpec(parent.context, ImageSizeSpec.ImageSizeKind.SMALL))
    }

    /**
     * Same payload rules as TraderGroupsAdapter. LikeChanged alone refreshes only the like state, demo
     * flag and like listener. Anything else does a full bind.
     */
    override fun onBindViewHolder(holder: TraderItemViewHolder, position: Int, payloads: MutableList<Any>) {

        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        // Each payload is processed on its own. ContentChanged wins over LikeChanged, and a
        // payload that is not a Set, or a set with neither change, gets a full bind.
        payloads.forEach { payload ->
            val payloadSet: Set<*> = payload as? Set<*> ?: kotlin.run {
                onBindViewHolder(holder, position)
                return@forEach
            }
            if (payloadSet.contains(TraderUiChange.ContentChanged)) {
                onBindViewHolder(holder, position)
                return@forEach
            } else if (payloadSet.contains(TraderUiChange.LikeChanged)) {
                val item = items[position]
                with(holder) {
                    with(itemView as ImageSizeSpec) {
                        // A null like counts as not liked.
                        setLikeIsSelected(item.like == true)
                        setDemo(demo)
                        setLikeOnClickListener(PayloadRunnable(this@TraderListAdapter, 0, item))
                    }
                }
            } else {
                onBindViewHolder(holder, position)
                return@forEach
            }
        }


    }

    override fun onBindViewHolder(holder: TraderItemViewHolder, position: Int) {
        val item = items[position]

        with(holder) {
            with(itemView as ImageSizeSpec) {
                bind(item, true, selection)
                setDemo(demo)
                setLikeOnClickListener(ActionRunnable2(this@TraderListAdapter, 0, item))
                setOnClickListener(TraderLikeClickListener(this@TraderListAdapter, item))
            }
        }
    }

    override fun getItemId(position: Int): Long {
        // Row ids equal trader ids, so they tell rows apart only while the ids in items are
        // distinct.
        return items[position].id.toLong()
    }

    override fun getItemCount() = items.size

    inner class TraderItemViewHolder(itemView: ImageSizeSpec) : RecyclerView.ViewHolder(itemView) {}
}
