/*
 * Shows trader categories as chips backed by `items`, a shared list of (category, checked) pairs.
 * `onBindViewHolder` sets each chip from its pair and attaches a new CategoryCheckListener. That
 * listener writes back into `items` and pushes the checked categories into the fragment's view
 * model. So the adapter's list is the single record of which chips are selected.
 */
package app.traders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import ru.briverio.shops.R
import ru.briverio.core.entity.trader.TraderCategory
import ru.briverio.shops.presentation.tradersList.FilterTradersBottomSheetFragment

/**
 * Adapter showing trader categories as checkable chips.
 */
class CategoryChipAdapter(
    val fragment: FilterTradersBottomSheetFragment
) :
    RecyclerView.Adapter<CategoryChipAdapter.CategoryChipViewHolder>() {

    /**
     * The order of this list becomes the order of the filter categories, because
     * CategoryCheckListener filters it in place.
     */
    val items = ArrayList<Pair<TraderCategory, Boolean>>()

    init {
        // With stable ids on, RecyclerView identifies rows by getItemId, which returns the
        // category id, so each category's id should be distinct within items.
        setHasStableIds(true)

        emptyList<TraderCategory>().forEach { category ->
            items.add(category to false)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        return items[position].first.id.toLong()
    }

    override fun onBindViewHolder(holder: CategoryChipViewHolder, position: Int) {
        val category = items[position].first
        val isSelected = items[position].second

        with(holder.itemView as Chip) {
            text = category.name
            // The old listener is detached before isChecked is set, so restoring the bound state
            // on a recycled chip does not fire the previous category's listener and write a wrong
            // state into the filter.
            setOnCheckedChangeListener(null)
            isChecked = isSelected
            // Each bind attaches a fresh listener tied to this position's category.
            setOnCheckedChangeListener(
                CategoryCheckListener(
                    this@CategoryChipAdapter,
                    category
                )
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CategoryChipViewHolder =
        CategoryChipViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_category_chip,
                parent,
                false
            )
        )

    inner class CategoryChipViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView)
}
