/*
 * Shows gift-card amounts as checkable chips and reports a tapped amount through onClick.
 * selectedAmount, selectionEnabled and maxAmount are read only at bind time, so after changing
 * them the caller must notify the adapter for the chips to redraw.
 */
package app.giftcard.certdetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip

class AmountChipsAdapter(
    var selectedAmount: Int,
    val onClick: (Int) -> Unit,
) : RecyclerView.Adapter<AmountChipsAdapter.AmountChipViewHolder>() {

    var isExpanded = false
    /** Cleared while a product loads: taps on the chips are ignored. */
    var selectionEnabled = true
    val amounts = arrayListOf<Int>()
    /**
     * Same list object as amounts, not a copy, so filling amounts changes what the adapter shows
     * and counts.
     */
    val visibleAmounts = amounts
    var maxAmount = 10000000.0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AmountChipViewHolder(
            LayoutInflater.from(parent.context).inflate(
                2131558445,
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: AmountChipViewHolder, position: Int) {
        val amount = visibleAmounts[position]
        with(holder.itemView as Chip) {
            // Amounts above maxAmount stay in the list but render disabled.
            isEnabled = amount <= maxAmount
            isChecked = selectedAmount == amount
            // Groups digits, then swaps commas for spaces: with a comma-grouping locale, 5000
            // becomes "5,000 ₽" and then "5 000 ₽".
            text = "%,d ₽".format(amount).replace(",", " ")
            setOnClickListener {
                if (selectionEnabled) onClick(amount)
            }
        }
    }

    override fun getItemCount() = visibleAmounts.size

    inner class AmountChipViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
