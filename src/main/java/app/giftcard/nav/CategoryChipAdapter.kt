/*
 * Shows each GiftCategory in categories as a Chip labelled with its title, and keeps selectedNames
 * matching the checked state set at bind time. The item count and the positions come from
 * visibleCategories, which returns categories itself with no filtering.
 */
package app.giftcard.nav

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import ru.briverio.service.R
import ru.briverio.service.giftCard.data.model.GiftCategory
import app.giftcard.filter.FilterChangeOrContentHandler
import app.giftcard.filter.CertificateSelectionUpdater

class CategoryChipAdapter(
    val onFilterChanged: FilterChangeOrContentHandler,
    val activated: CertificateSelectionUpdater,
) : RecyclerView.Adapter<CategoryChipAdapter.CategoryViewHolder>() {


    val categories = ArrayList<GiftCategory>()
    /**
     * Holds category ids, not titles. Binding adds an id once when its chip is bound checked and
     * removes it when the chip is bound unchecked.
     */
    val selectedNames = ArrayList<String>()

    val visibleCategories: ArrayList<GiftCategory>
        get() = categories


    override fun getItemCount(): Int {
        return visibleCategories.size
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = visibleCategories[position]
        (holder.itemView as Chip).let { view ->
            view.text = category.title
            val id = category.id
            // Removing the listener first stops the isChecked assignment from reaching the
            // previous category's GiftCategoryCheckListener on a recycled chip.
            view.setOnCheckedChangeListener(null)
            view.isChecked = category.isChosen
            if (view.isChecked) {
                if (!selectedNames.contains(id)) selectedNames.add(id)
            } else {
                selectedNames.remove(id)
            }
            view.setOnCheckedChangeListener(GiftCategoryCheckListener(this, category))
        }
    }

    inner class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_chip, parent, false)
        return CategoryViewHolder(view)
    }
}
