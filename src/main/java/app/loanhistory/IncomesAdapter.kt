/*
 * Shows a fixed list of billing title items in a RecyclerView, one summary row each: the item
 * title goes in the footer text, its date in long form in the subtitle, and its amount with
 * currency in the title. The language is handed from the adapter to each view holder when it is
 * created, and binding reads it back from the holder to format the amount.
 */
package app.loanhistory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import billing.BillingTitleItem
import app.profile.binding.SummaryBinding
import core.storage.LocaleManager
import ru.briverio.core.utils.formatDateLong
import ru.briverio.core.utils.formatPriceWithCurrency
import ru.briverio.profile.R

class IncomesAdapter(
  private val incomes: List<BillingTitleItem>,
  private val multiLanguage: LocaleManager.Language
): RecyclerView.Adapter<IncomesAdapter.IncomeViewHolder>() {
  override fun getItemCount() = incomes.size

  override fun onBindViewHolder(holder: IncomeViewHolder, position: Int) {
    incomes[position].let { item ->
      with(holder.binding) {
        footerText.text = item.title
        subtitleText.text = item.date.formatDateLong()
        titleText.text = item.amount.formatPriceWithCurrency(holder.itemView.context, holder.multiLanguage)
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IncomeViewHolder {
    // attachToRoot is false because the RecyclerView adds the row to itself; the parent is passed
    // only so the row's layout params resolve.
    val view = LayoutInflater.from(parent.context).inflate(R.layout.item_summary, parent, false)
    return IncomesAdapter.IncomeViewHolder(SummaryBinding.bind(view), multiLanguage)
  }

  class IncomeViewHolder(val binding: SummaryBinding, val multiLanguage: LocaleManager.Language) :
    RecyclerView.ViewHolder(binding.root)
}
