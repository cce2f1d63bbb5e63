/*
 * Binds gift certificates from one in-place list into grid cells, showing each card's image, title
 * and price label. updateItems replaces the list contents and refreshes the whole grid.
 * onCreateViewHolder builds each cell's binding from its inflated layout, and onBindViewHolder
 * fills that binding and attaches a CardAvailableClickListener holding the adapter and the card.
 */
package app.giftcard.nav

import android.net.Uri
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.binding2.CardItemBinding
import java.lang.String.format
import imageloading.load
import app.callable.ViewInflater
import ru.briverio.service.giftCard.data.model.CardAvailable
import androidx.viewbinding.ViewBindings as ViewFinder

/**
 * Адаптер сетки с сертификатами
 */
class CertCatalogAdapter(
    val openDetailCatalogCert: (CardAvailable) -> Unit
) : RecyclerView.Adapter<CertCatalogAdapter.CertViewHolder>() {

    val items: ArrayList<CardAvailable> = arrayListOf()
    /**
     * Points at the same list object as items, so updateItems also changes what getItemCount and
     * onBindViewHolder read.
     */
    val visibleItems: ArrayList<CardAvailable> = items

    fun updateItems(items: List<CardAvailable>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = visibleItems.size

    override fun onBindViewHolder(holder: CertViewHolder, position: Int) {
        val data = visibleItems[position]
        with(holder.itemBinding) {
            iconImage.load(Uri.parse(data.images.medium))
            valueText.text = data.title
            // The first face value is the lower bound and the largest is the upper. With no faces
            // both fall back to 0, giving 0 ₽.
            val minPrice = data.faces.firstOrNull() ?: 0
            val maxPrice = data.faces.maxOrNull() ?: 0
            titleText.text = if (minPrice != maxPrice) {
                format("%,d ₽ - %,d ₽", minPrice, maxPrice)
            } else {
                format("%,d ₽", maxPrice)
            }.replace(",", " ")
            cardView.setOnClickListener(CardAvailableClickListener(this@CertCatalogAdapter, data))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CertViewHolder {
        val view = ViewInflater.inflate(parent, 2131558437, parent, false)
        // Each required child is looked up by id, and the first one missing aborts with a
        // NullPointerException naming its resource.
        val titleText = ViewFinder.findChildViewById<TextView>(view, 2131362218)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131362218)}")
        val cardView = ViewFinder.findChildViewById<CardView>(view, 2131362370)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131362370)}")
        val logoCertView = ViewFinder.findChildViewById<ImageView>(view, 2131363253)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131363253)}")
        val valueText = ViewFinder.findChildViewById<TextView>(view, 2131364562)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131364562)}")
        return CertViewHolder(CardItemBinding(view as FrameLayout, titleText, cardView, logoCertView, valueText))
    }

    inner class CertViewHolder(val itemBinding: CardItemBinding) : RecyclerView.ViewHolder(itemBinding.root)
}
