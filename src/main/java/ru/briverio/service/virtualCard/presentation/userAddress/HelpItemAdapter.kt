/*
 * Shows a fixed list of ProfileItem suggestions, one SingleTextBinding row per item showing its
 * value. Taps are reported to a HelpItemClickListener. The list passed in is never changed here,
 * so new data means a new adapter.
 */
package ru.briverio.service.virtualCard.presentation.userAddress

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import model.ProfileItem
import app.binding2.SingleTextBinding

class HelpItemAdapter(
    private val items: List<ProfileItem>,
    private val onClickListener: HelpItemClickListener
) : RecyclerView.Adapter<HelpItemAdapter.HelpViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HelpViewHolder {
        val binding = SingleTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HelpViewHolder(binding, onClickListener)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: HelpViewHolder, position: Int) {
        val item = items[position]
        holder.binding.text.text = item.value
        // The listener is set on every bind and captures that position's item, so a recycled row
        // always reports the item it currently shows.
        holder.binding.root.setOnClickListener {
            holder.onClickListener.onHelpItemClick(item)
        }
    }

    interface HelpItemClickListener {

        fun onHelpItemClick(profileItem: ProfileItem)
    }

    /**
     * Holds the click listener as well as the binding, so onBindViewHolder can reach it through
     * the holder.
     */
    class HelpViewHolder(
        val binding: SingleTextBinding,
        val onClickListener: HelpItemClickListener
    ) : RecyclerView.ViewHolder(binding.root)
}
