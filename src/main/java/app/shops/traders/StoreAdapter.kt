/*
 * Shows a list of stores in a `RecyclerView`, one row per store with its name, address and an
 * optional trader icon. `setData` swaps the whole list and redraws every row. `onCreateViewHolder`
 * inflates the row layout and binds its three child views by ID, and `onBindViewHolder` fills them
 * from the store at the row's position.
 */
package app.shops.traders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import image.ImageLoader
import app.coupon3.StoreUI as StoreUi
import com.google.android.material.textview.MaterialTextView
import app.ui.binding2.RelativeCompactBinding

/**
 * The item count is always the size of the list last given.
 */
class StoreAdapter(
    private var items: List<StoreUi>,
) : RecyclerView.Adapter<StoreAdapter.StoreViewHolder>() {

    /** Shows the given stores in place of the current ones. */
    @Suppress("UNCHECKED_CAST")
    fun setData(stores: List<Any>) {
        items = stores as List<StoreUi>
        // `notifyDataSetChanged` redraws every row, because no per-item change is computed.
        notifyDataSetChanged()
    }

    inner class StoreViewHolder(val binding: RelativeCompactBinding) : RecyclerView.ViewHolder(binding.rootLayout)

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: StoreViewHolder, position: Int) {
        val item = items[position]
        // The store name goes into `subtitleText` and the address into `titleText`.
        holder.binding.subtitleText.text = item.name
        holder.binding.titleText.text = item.address
        val iconImage = holder.binding.iconImage
        // Clipping to the outline keeps the loaded icon inside the image view's outline shape.
        iconImage.clipToOutline = true

        val traderIcon = item.traderIcon
        if (traderIcon != null) {
            ImageLoader.load(iconImage, traderIcon)
        } else {
            // Clearing drops any shown or pending Glide load, so a recycled row does not keep the
            // previous store's icon.
            Glide.with(iconImage).clear(iconImage)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(2131558487, parent, false)
        // `missingId` moves to the next ID after each lookup that succeeds, so the throw names the
        // first missing view: the title, then the icon, then the subtitle.
        var missingId = 2131364667
        val titleText = ViewBindings.findChildViewById<MaterialTextView>(view, 2131364667)
        if (titleText != null) {
            missingId = 2131364668
            val iconImage = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131364668)
            if (iconImage != null) {
                missingId = 2131364669
                val subtitleText = ViewBindings.findChildViewById<MaterialTextView>(view, 2131364669)
                if (subtitleText != null) {
                    val binding = RelativeCompactBinding(view as RelativeLayout, iconImage, titleText, subtitleText)
                    return StoreViewHolder(binding)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

}
