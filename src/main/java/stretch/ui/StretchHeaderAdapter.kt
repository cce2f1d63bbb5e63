/*
 * A RecyclerView adapter that shows StretchHeader rows from the public mutable items list. It
 * inflates one StretchHeaderBinding per row and gives each view holder the handler passed to the
 * constructor. Binding puts a row into one of two states. When enabled, it shows the toggle at
 * full opacity on white, and clicks go to the switch container. When disabled, it shows the info
 * view at half opacity in the inactive colour, and clicks go to the whole row. Callers that change
 * items must notify the adapter themselves, because the list is exposed directly.
 */
package stretch.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding2.StretchHeaderBinding
import app.util.date.DatePeriod
import app.util.date.convertDate
import colors.ColorUtils
import com.google.android.material.switchmaterial.SwitchMaterial
import ru.briverio.service.stretch.data.entity.StretchHeader

class StretchHeaderAdapter(
    private val onClickListener: ScheduleToggleHandler,
) : RecyclerView.Adapter<StretchHeaderAdapter.StretchHeaderViewHolder>() {

    val items: MutableList<StretchHeader> = mutableListOf()
    /**
     * An alias with no filtering, so counts and positions match items exactly.
     */
    private val visibleItems get() = items

    override fun getItemCount(): Int = visibleItems.size

    override fun onBindViewHolder(holder: StretchHeaderViewHolder, position: Int) {
        val item = visibleItems[position]
        val context = holder.context
        
        with(holder.itemBinding) {
            toggleHeader.isVisible = item.isEnabled
            infoStretchHeaderView.isVisible = !item.isEnabled

            if (item.isEnabled) {
                toggleRow.alpha = 1f
                toggleRow.setBackgroundColor(ColorUtils.getColor(R.color.white, context))
                // Clearing the row's listener stops a recycled holder from keeping the listener of
                // a previously disabled row.
                toggleRow.setOnClickListener(null)
                switchContainer.setOnClickListener(
                    StretchHeaderToggleClickListener(holder, item, this)
                )
            } else {
                toggleRow.alpha = 0.5f
                toggleRow.setBackgroundColor(ColorUtils.getColor(R.color.inactive_input, context))
                // Same reason as above, in reverse: a recycled holder could otherwise keep a
                // switch listener from an enabled row.
                switchContainer.setOnClickListener(null)
                toggleRow.setOnClickListener(
                    StretchHeaderSwitchClickListener(holder, item, this)
                )
            }

            // Reformats the stored year-month-day date into day, full month and year for display.
            val date = item.date.convertDate(DatePeriod.YEAR_MONTH_DAY, DatePeriod.DAY_FULL_MONTH_YEAR)
            // A null product name is passed as empty text instead of as null.
            productText.text = context.getString(R.string.product_with_date_patern, item.product ?: "", date)
            
            val restSum = item.restSum
            val pluralCount = item.count
            // The count both picks the plural form and fills its placeholder. For example, a count
            // of 3 selects the form for 3 and inserts 3.
            val pluralProducts = context.resources.getQuantityString(R.plurals.plural_products, pluralCount, pluralCount)
            restSumText.text = context.getString(R.string.rests_sum_patern, restSum, pluralProducts)
            
            // Set on every bind, so a recycled row never shows the previous item's checked state.
            toggleHeader.isChecked = item.isSelected
            firstPaymentText.text = context.getString(R.string.first_payment_patern, item.firstPayment)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StretchHeaderViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = StretchHeaderBinding.inflate(inflater, parent, false)
        return StretchHeaderViewHolder(binding, onClickListener)
    }

    /**
     * Holds the binding and the click handler, so the click listeners created during binding can
     * reach both.
     */
    class StretchHeaderViewHolder(
        val itemBinding: StretchHeaderBinding,
        val onClickListener: (StretchHeader, SwitchMaterial) -> Unit,
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * Taken from the inflated root view and used for colours, strings and plurals during
         * binding.
         */
        val context: Context = itemBinding.root.context
    }
}
