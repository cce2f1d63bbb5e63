/*
 * Shows the cities in a RecyclerView, one row per City, and DiffUtil works out the changes between
 * submitted lists. Each row shows the city name. For the nearest city, the name is styled by
 * colorAndBoldSpan and the icon is shown. Every row gets a click listener that acts through the
 * owning fragment.
 */
package selectCity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.briverio.core.entity.city.City
import ru.briverio.core.utils.colorAndBoldSpan
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView
import app.ui.binding2.RelativeBinding

/**
 * The callback is public because CityClickListener reaches the fragment's view models through it.
 */
class SelectCityAdapter(val callback: SelectCityFragment) : ListAdapter<City, RecyclerView.ViewHolder>(ItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RelativeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CityViewHolder(binding)
    }

    /**
     * onCreateViewHolder only ever builds CityViewHolder, so this cast matches every holder it
     * returns.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CityViewHolder).bind(getItem(position))
    }

    inner class CityViewHolder(val binding: RelativeBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(city: City) = with(binding) {

            if (city.isNearest) {
                iconImage.showView()
                val sp:CharSequence = root.context.colorAndBoldSpan(city.name, 0, city.name.length)
                titleText.text = sp
            } else {
                iconImage.setViewVisibleOrHidden(true)
                titleText.text = city.name
            }
            // A new listener is attached on each bind, because a recycled holder may now show a
            // different city.
            root.setOnClickListener(CityClickListener(this@SelectCityAdapter, city))
        }
    }

    class ItemDiffCallback : DiffUtil.ItemCallback<City>() {
        override fun areItemsTheSame(oldItem: City, newItem: City): Boolean {
            // Rows are matched by city id.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: City, newItem: City): Boolean {
            // For rows with the same id, only the isNearest flag decides whether the row is
            // rebound.
            return oldItem.isNearest == newItem.isNearest
        }
    }

}
