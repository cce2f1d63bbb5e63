/*
 * A RecyclerView list adapter that binds credit rating reports to rows. Each row shows the report
 * date, a "new" label and either a purchase button or a download button, depending on whether the
 * report is paid. ListAdapter diffs submitted lists with ReportDiffCallback, and onBindViewHolder
 * reads rows from currentList. Taps on either button are passed to the ReportClickListener, which
 * CreditRatingFragment implements, as the report's id.
 */
package ru.briverio.service.creditRating.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.credit.model.CreditRatingDomain
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView
import ru.briverio.service.R
import ru.briverio.service.databinding.ItemCreditRatingBinding

class CreditRatingAdapter(private val onClickListener: ReportClickListener) :
    ListAdapter<CreditRatingDomain, CreditRatingAdapter.ReportViewHolder>(ReportDiffCallback()) {

    /**
     * Holds the inflated row binding together with the listener, so onBindViewHolder can wire
     * clicks without reaching back into the adapter.
     */
    class ReportViewHolder(
        val itemBinding: ItemCreditRatingBinding,
        val onClickListener: ReportClickListener
    ) : RecyclerView.ViewHolder(itemBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportViewHolder {
        val itemBinding =
            ItemCreditRatingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ReportViewHolder(itemBinding, onClickListener)
    }

    override fun onBindViewHolder(holder: ReportViewHolder, position: Int) {
        // Reads from currentList, which holds the list most recently applied by ListAdapter's
        // diffing.
        val item = currentList[position]
        val binding = holder.itemBinding
        val tvData = binding.itemCreditRatingDateTextView
        val tvNew = binding.itemCreditRatingNewLabelTextView
        val ibDownload = binding.itemCreditRatingDownloadReportMaterialButton
        val btnPurchase = binding.itemCreditRatingReportBuyMaterialButton

        val context = binding.root.context
        val data = item.data
        val paid = item.paid
        tvData.text = context.getString(R.string.credit_rating_report_date, data)
        // Only the newest report gets the "new" label while it is not paid yet
        if (position == 0 && !paid) tvNew.showView()
        else tvNew.setViewVisibleOrHidden(true)

        // The two branches are mirror images: a paid report offers download, an unpaid one offers
        // purchase. Each branch also resets the other button, because recycled holders keep the
        // visibility from their previous row.
        if (paid) {
            btnPurchase.setViewVisibleOrHidden(true)
            ibDownload.showView()
        } else {
            ibDownload.setViewVisibleOrHidden(true)
            btnPurchase.showView()
        }

        // Both buttons pass item.id, not the adapter position, despite the listener's parameter
        // name. Listeners are set again on every bind, so a recycled row never keeps an old id.
        btnPurchase.setOnClickListener { holder.onClickListener.onItemClick(item.id) }
        ibDownload.setOnClickListener { holder.onClickListener.onItemClick(item.id) }
    }

    class ReportDiffCallback : DiffUtil.ItemCallback<CreditRatingDomain>() {
        override fun areItemsTheSame(
            oldItem: CreditRatingDomain,
            newItem: CreditRatingDomain
        ): Boolean {
            // Rows count as the same item when their ids match, so a report whose content changes
            // is updated in place rather than removed and reinserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: CreditRatingDomain,
            newItem: CreditRatingDomain
        ): Boolean {
            // Content changes are detected with the model's own equals, so any field difference
            // triggers a rebind.
            return oldItem == newItem
        }
    }

    interface ReportClickListener {
        fun onItemClick(position: Int)
    }
}
