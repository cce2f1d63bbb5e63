/*
 * Shows a fixed list of LoanUi items in a RecyclerView. Each row is inflated from
 * ImageButtonTextBinding and shows an icon and a title resolved from string resources. Taps on the
 * image button are forwarded to the LoanClickListener with the bound item.
 */
package ru.briverio.dashboard.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ui.binding6.ImageButtonTextBinding
import models.LoanUi

class NotificationsAdapter(
    private val items: List<LoanUi>,
    private val callback: LoanClickListener
) : RecyclerView.Adapter<NotificationsAdapter.LoanViewHolder>() {
    interface LoanClickListener {
        fun onLoanClick(item: LoanUi)
    }

    /**
     * items is never changed, so the count stays fixed for the adapter's life.
     */
    override fun getItemCount(): Int = items.count()

    override fun onBindViewHolder(holder: LoanViewHolder, position: Int) {
        val item = items[position]
        holder.itemBinding.apply {
            imageButton.setImageResource(item.iconRes)
            titleText.text = root.context.getString(item.titleRes)
            // The listener is set on every bind and replaces the previous one, so a recycled
            // holder reports the item at its new position.
            imageButton.setOnClickListener {
                callback.onLoanClick(item)
            }
        }
    }

    inner class LoanViewHolder(val itemBinding: ImageButtonTextBinding) : RecyclerView.ViewHolder(itemBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoanViewHolder =
        LoanViewHolder(
            itemBinding = ImageButtonTextBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
}
