/*
 * Shows a fixed list of providers as image and text rows and reports a tapped row's provider to
 * the listener given at construction. Each row's binding and listener live in its view holder, and
 * binding fills in the name, the logo and the click handler for the current position.
 */
package ru.briverio.service.home.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import app.binding2.ImageTextRowBinding
import imageloading.load as loadImage
import ru.briverio.service.home.domain.model.Provider

class ProviderAdapter(
    private val items: List<Provider>,
    private val callback: ProviderClickListener,
) : RecyclerView.Adapter<ProviderAdapter.ProviderViewHolder>() {

    interface ProviderClickListener {
        fun onProviderClick(provider: Provider)
    }

    class ProviderViewHolder(
        val itemBinding: ImageTextRowBinding,
        val callback: ProviderClickListener,
    ) : RecyclerView.ViewHolder(itemBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProviderViewHolder {
        return ImageTextRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .let { ProviderViewHolder(it, callback) }
    }

    override fun onBindViewHolder(holder: ProviderViewHolder, position: Int) {
        val provider = items[position]
        with(holder.itemBinding) {
            titleText.text = provider.name
            iconImage.apply {
                clipToOutline = true
                // A recycled row may still show the previous provider's logo, so when there is no
                // logo Glide clears the view and cancels any pending load for it.
                if (provider.logo != null) {
                    loadImage(provider.logo)
                } else {
                    Glide.with(this).clear(this)
                }
            }
            // Set again on every bind so a tap reports the provider now at this row, not the one
            // bound before the view was recycled.
            root.setOnClickListener {
                holder.callback.onProviderClick(provider)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
