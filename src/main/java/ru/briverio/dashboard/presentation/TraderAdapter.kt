/*
 * Shows TraderUi items as small TraderView cells, using ListAdapter diffing where items match by
 * id and are rebound only when they differ by equality. Each bind sets a click listener that calls
 * onTraderClick on the DashboardFragment given to the constructor, and passes one shared
 * TraderDiffer to the view.
 */
package ru.briverio.dashboard.presentation

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import differs.TraderDiffer
import ru.briverio.core.views.trader.TraderView
import app.trader.TraderUi

class TraderAdapter(private val callback: DashboardFragment) : ListAdapter<TraderUi, TraderAdapter.TraderViewHolder>(TraderDiffCallback()) {

    /**
     * One instance is shared by every bound TraderView in this adapter.
     */
    private val differ = TraderDiffer()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TraderViewHolder(
            TraderView(
                context = parent.context,
                size = TraderView.Size.SMALL
            )
        )

    override fun onBindViewHolder(holder: TraderViewHolder, position: Int) {
        val trader = currentList[position]
        // Set again on each bind so a recycled view reports the trader now at its position, not
        // the one it showed before.
        callback.run { holder.itemView.setOnClickListener { onTraderClick(trader) } }
        (holder.itemView as TraderView).bind(
            trader = trader,
            showDate = false,
            differ = differ
        )
    }

    inner class TraderViewHolder(itemView: TraderView) : RecyclerView.ViewHolder(itemView)

    class TraderDiffCallback : DiffUtil.ItemCallback<TraderUi>() {

        /**
         * Same id means the same trader, so a changed trader is updated in place rather than
         * removed and inserted.
         */
        override fun areItemsTheSame(oldItem: TraderUi, newItem: TraderUi) =
            oldItem.id == newItem.id

        /**
         * Uses TraderUi equality; any unequal field causes a rebind.
         */
        override fun areContentsTheSame(oldItem: TraderUi, newItem: TraderUi) =
            oldItem == newItem

    }

    interface TraderClickListener {
        fun onTraderClick(trader: TraderUi)
    }

}
