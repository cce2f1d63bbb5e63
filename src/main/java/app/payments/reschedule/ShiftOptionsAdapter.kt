package app.payments.reschedule

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.effective.payments.presentation.models.ReschedulePaymentVariantUi
import com.effective.payments.presentation.reschedule.ReschedulePaymentFragment
import com.google.android.material.radiobutton.MaterialRadioButton
import ru.briverio.core.utils.formatDateLong
import ui.binding4.RadioItemBinding

/**
 * Radio-group adapter listing selectable billing-shift options.
 *
 * Each row is a [MaterialRadioButton] whose label is the formatted new date and whose
 * checked state is kept in [items]. Checking an item is handled by
 * [DorviRaOptionListener].
 */
class ShiftOptionsAdapter(
    items: ArrayList<ReschedulePaymentVariantUi>,
    val listener: ReschedulePaymentFragment,
) : RecyclerView.Adapter<ShiftOptionsAdapter.ShiftOptionViewHolder>() {

    /**
     * Copies the given options and pairs each with false, so every row starts unchecked; the
     * Boolean is the state applied on each bind.
     */
    val items: ArrayList<Pair<ReschedulePaymentVariantUi, Boolean>> =
        items.map { it to false }.toCollection(arrayListOf())

    inner class ShiftOptionViewHolder(val itemBinding: RadioItemBinding) : RecyclerView.ViewHolder(itemBinding.root)

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ShiftOptionViewHolder, position: Int) {
        val (option, checked) = items[position]
        with(holder.itemBinding.radioButton) {
            text = option.newDate.formatDateLong()
            isChecked = checked
            // A new listener on every bind ties the row to its current option rather than one left
            // from a recycled binding.
            setOnCheckedChangeListener(DorviRaOptionListener(this@ShiftOptionsAdapter, option))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShiftOptionViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val itemBinding = RadioItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ShiftOptionViewHolder(itemBinding)
    }
}
