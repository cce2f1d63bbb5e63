/*
 * Binds the given list of BillingOperation entries to item_advance rows in a RecyclerView.
 * onCreateViewHolder inflates and binds a row, clips its icon to the outline, and hands the
 * listener and language to the holder. onBindViewHolder fills that row from items[position] and
 * sends taps to the holder's AdvanceClickListener. The list is read only by index, so its size
 * sets the row count.
 */
package loan.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import billing.BillingOperation
import core.storage.LocaleManager
import image.ImageLoader
import ru.briverio.core.utils.formatDateLong
import ru.briverio.core.utils.formatPriceWithUnit
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView
import ru.briverio.profile.R
import app.profile.binding.InfoGridBinding

class LoanAdvancesAdapter(
  private val items: List<BillingOperation>,
  private val callback: AdvanceClickListener,
  private val multiLanguage: LocaleManager.Language,
):
  RecyclerView.Adapter<LoanAdvancesAdapter.AdvanceViewHolder>() {

  override fun getItemCount(): Int = items.size

  override fun onBindViewHolder(holder: AdvanceViewHolder, position: Int) {
    val advance = items[position]

    holder.itemBinding.run {
      root.setOnClickListener {
        // Captures this row's operation, so a tap reports the item bound most recently to this
        // holder.
        holder.callback.onAdvanceClick(advance)
      }
      subtitleText.apply {
        text = advance.date.formatDateLong()
      }
      icon.apply {
        val imgUri = advance.icon
        // A non-null icon URI goes to ImageLoader; otherwise the note picks a bundled drawable:
        // "virtual_card_transaction" gives the virtual card icon, any other value the warning
        // icon.
        if (imgUri != null) {
          ImageLoader.load(this, imgUri)
        } else {
          setImageResource(if (advance.note == "virtual_card_transaction") R.drawable.ic_card_virtual_mc_cp else R.drawable.ic_warning)
        }
      }
      footerText.apply {
        text = advance.title
      }
      captionText.apply {
        text = advance.status
      }
      titleText.apply {
        text =
          advance.amount.formatPriceWithUnit(
            root.context,
            holder.multiLanguage,
          )
      }
      // Both branches set visibility because a recycled holder keeps the previous row's state; a
      // null subtitle takes the setViewVisibleOrHidden(true) branch.
      advance.subtitle?.let { text ->
        subtitleText2.apply {
          showView()
          setText(text)
        }
      } ?: subtitleText2.apply {
        setViewVisibleOrHidden(true)
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdvanceViewHolder = LayoutInflater.from(parent.context).inflate(R.layout.item_advance, parent, false).let {
    AdvanceViewHolder(
      InfoGridBinding.bind(it).apply {
        icon.clipToOutline = true
      },
      callback,
      multiLanguage,
    )
  }

  interface AdvanceClickListener {
    fun onAdvanceClick(advance: BillingOperation)
  }

  class AdvanceViewHolder(
      val itemBinding: InfoGridBinding,
      val callback: AdvanceClickListener,
      val multiLanguage: LocaleManager.Language,
  ) : RecyclerView.ViewHolder(itemBinding.root)
}
