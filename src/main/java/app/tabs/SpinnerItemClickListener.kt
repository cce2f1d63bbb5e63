/*
 * Maps a dropdown click back to its option: the position gives a label from the ArrayAdapter, and
 * the first option with that label is reported as selectedPaymentType. Duplicate labels resolve to
 * the first match; an unmatched or null label reports nothing.
 */
package app.tabs

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

class SpinnerItemClickListener(
    private val adapter: ArrayAdapter<String>,
    private val item: FormField.SpinnerField,
    private val holder: DetailPaymentAdapter.SpinnerViewHolder
) : AdapterView.OnItemClickListener {
    override fun onItemClick(
        p0: AdapterView<*>?,
        p1: View?,
        position: Int,
        p3: Long
    ) {
        val selectedLabel = adapter.getItem(position) ?: return

        val foundItem = item.items.firstOrNull { it.label == selectedLabel }
        if (foundItem != null) {
            holder.callback.onItemChanged(item.copy(selectedPaymentType = foundItem), false)
        }
    }
}
