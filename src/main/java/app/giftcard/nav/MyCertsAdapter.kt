/*
 * Renders certificate rows from items, which its owner fills and notifies directly. Each row gets
 * an optional year header, the creation date split into year, three-letter month and day, and the
 * small image. It also shows a status line chosen by state and the amount with any fractional part
 * dropped. A tap hands the row's MyCert to onMyCertClick.
 */
package app.giftcard.nav

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.CertItemBinding
import app.util.date.DatePeriod
import app.util.date.convertDate
import status.CertStatus
import imageloading.load
import ru.briverio.service.R
import ru.briverio.service.giftCard.data.model.MyCert

class MyCertsAdapter(val onMyCertClick: (MyCert) -> Unit) : RecyclerView.Adapter<MyCertsAdapter.MyCertViewHolder>() {

    val items = ArrayList<MyCert>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : MyCertViewHolder {
        return MyCertViewHolder(
            CertItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: MyCertViewHolder, position: Int) {
        val cert = items[position]
        holder.itemBinding.apply {
            yearLayout.visibility = if (cert.isOnTopOFDate) View.VISIBLE else View.GONE

            year.text = cert.createdAt.convertDate(DatePeriod.UTC, DatePeriod.YEAR)
            // Keeps only the first three characters of the short month name, so a converted "Sept"
            // is shown as "Sep".
            month.text = cert.createdAt.convertDate(DatePeriod.UTC, DatePeriod.MONTH_SHORT).substring(0, 3)
            day.text = cert.createdAt.convertDate(DatePeriod.UTC, DatePeriod.DAY)

            certLogoView.load(Uri.parse(cert.images.small))
            when (cert.state) {
                CertStatus.SUCCESS -> {
                    // Rows are recycled, so every branch sets all four compound drawables. The
                    // success branch clears any icon left from a failed or pending row.
                    status.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    status.text = cert.title
                }

                CertStatus.FAILED -> {
                    status.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_info_cert_failed, 0, 0, 0)
                    status.text = status.context.getString(R.string.error_cert)
                }

                else -> {
                    status.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_info_cert, 0, 0, 0)
                    status.text = status.context.getString(R.string.processing_cert)
                }
            }
            try {
                val amountStr = cert.amount
                // "1500.00" is shown as "1500". If there is no dot, indexOf gives -1 and substring
                // throws, so the catch formats the whole string as a BigDecimal, e.g. "1500"
                // becomes 1500.
                amount.text = root.context.getString(R.string.ruble_text, amountStr.substring(0, amountStr.indexOf('.')))
            } catch (e: Exception) {
                amount.text = root.context.getString(R.string.ruble_text,cert.amount.toBigDecimal())
            }

            cardView.setOnClickListener {
                onMyCertClick.invoke(cert)
            }
        }
    }

    override fun getItemCount() = items.size

    inner class MyCertViewHolder(val itemBinding: CertItemBinding) : RecyclerView.ViewHolder(itemBinding.root)
}
