/*
 * Binds a list of month chips into a RecyclerView. ListAdapter diffs each submitted list with
 * ChipDiffCallback. Each holder takes the adapter's click listener and icon flag when it is
 * created. Binding sets the icon, the checked state and a plural label from the item.
 */
package ru.briverio.service.virtualCard.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.virtualcard.ui2.ChipMothUi
import ru.briverio.core.utils.getPluralText
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.show
import app.binding2.ChipImageBinding
import ru.briverio.service.R

class VirtualCardChipAdapter(
    private val onChipMothClicked: ChipClickListener,
    private val hideIconForNoInterest: Boolean
) : ListAdapter<ChipMothUi, VirtualCardChipAdapter.ChipViewHolder>(ChipDiffCallback()) {

    override fun getItemCount() = currentList.size

    override fun onBindViewHolder(holder: ChipViewHolder, position: Int) {
        val chipMoth = getItem(position)
        with(holder.itemBinding) {
            // The icon goes through show() only for a 1-month chip when hideIcon is true. A
            // 3-month chip, or any chip when the flag is false, goes through
            // setViewVisibleOrHidden(true).
            val shouldShowIcon = chipMoth.months == 1 && holder.hideIcon
            when {
                shouldShowIcon -> iconImage.show()
                else -> iconImage.setViewVisibleOrHidden(true)
            }
            chip.apply {
                isChecked = chipMoth.isChecked
                // A checked chip is disabled, so only unchecked chips can send clicks.
                isEnabled = !chipMoth.isChecked
                text = root.context.getPluralText(R.plurals.virtual_card_months, chipMoth.months)
                setOnClickListener {
                    // Passes the item captured at bind time; a later rebind replaces this
                    // listener.
                    holder.clickListener.onChipClicked(chipMoth)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipViewHolder {
        val binding = ChipImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChipViewHolder(
            clickListener = onChipMothClicked,
            hideIcon = hideIconForNoInterest,
            itemBinding = binding
        )
    }

    class ChipViewHolder(
        val clickListener: ChipClickListener,
        val hideIcon: Boolean,
        val itemBinding: ChipImageBinding
    ) : RecyclerView.ViewHolder(itemBinding.root)

    interface ChipClickListener {
        fun onChipClicked(chipMoth: ChipMothUi)
    }

    class ChipDiffCallback : DiffUtil.ItemCallback<ChipMothUi>() {

        /**
         * Chips are matched by months alone, so two items with the same count are treated as one
         * item, and their contents are then compared with equals.
         */
        override fun areItemsTheSame(oldItem: ChipMothUi, newItem: ChipMothUi) =
            oldItem.months == newItem.months

        override fun areContentsTheSame(oldItem: ChipMothUi, newItem: ChipMothUi) =
            oldItem == newItem
    }
}
