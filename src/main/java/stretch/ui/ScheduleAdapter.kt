/*
 * Shows Schedule payments in a RecyclerView, one row per entry of itemList. onCreateViewHolder
 * inflates a row, requires its two text views and keeps them in a ScheduleItemBinding on the
 * holder; onBindViewHolder writes a numbered payment line with the converted date and the amount.
 */
package stretch.ui

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.briverio.service.stretch.data.entity.Schedule
import app.callable.ViewInflater
import androidx.viewbinding.ViewBindings as ViewFinder
import app.util.date.DatePeriod
import app.util.date.convertDate
import databinding.ScheduleItemBinding

internal class ScheduleAdapter: RecyclerView.Adapter<ScheduleAdapter.ScheduleViewHolder>() {
    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: ScheduleViewHolder, position: Int) {
        val schedule = itemList[position]
        holder.itemBinding.run {
        // Numbers start at 1: adapter position 0 shows payment 1, position 4 shows payment 5.
        val count = holder.adapterPosition + 1
        this.paymentNumber.text = root.context.getString(R.string.payment_number,count,schedule.date.convertDate(DatePeriod.UTC,DatePeriod.DAY_FULL_MONTH_YEAR))
        this.paymentAmount.text = root.context.getString(R.string.payment_amount,schedule.amount)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduleViewHolder {
        val view = ViewInflater.inflate(parent, 2131558475, parent, false)
        var id = 2131363732
        val paymentNumber = ViewFinder.findChildViewById(view, id) as TextView?
        if (paymentNumber != null) {
            id = 2131364473
            val paymentAmount = ViewFinder.findChildViewById(view, id) as TextView?
            if (paymentAmount != null) {
                val binding = ScheduleItemBinding(view as LinearLayout, paymentNumber, paymentAmount)
                return ScheduleViewHolder(binding)
            }
        }
        // id holds the last id tried, so the message names the first view found missing.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    class ScheduleViewHolder(val itemBinding: ScheduleItemBinding): RecyclerView.ViewHolder(itemBinding.root)

    val items = ArrayList<Schedule>()
    /**
     * Same ArrayList as items; adding to either changes what getItemCount reports.
     */
    val itemList = items
}
