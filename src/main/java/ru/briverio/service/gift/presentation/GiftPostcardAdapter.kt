/*
 * Shows a fixed list of LinkTarget items as image cards in a RecyclerView. onCreateViewHolder
 * inflates card_image and wraps its binding in a holder together with the adapter's postcard
 * listener. onBindViewHolder loads each item's uri into the card image and sets a click handler
 * built from that holder and item.
 */
package ru.briverio.service.gift.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.CardImageBinding
import app.gift.GiftItemClickListener
import imageloading.load as loadImage
import app.di.factories.LinkTarget
import ru.briverio.service.R

class GiftPostcardAdapter(
    private val items: List<LinkTarget>,
    private val onClickListener: OnPostcardClickListener
) :
    RecyclerView.Adapter<GiftPostcardAdapter.PostcardViewHolder>() {

    class PostcardViewHolder(
        val itemBinding: CardImageBinding,
        val onClickListener: OnPostcardClickListener
    ) :
        RecyclerView.ViewHolder(itemBinding.root)

    /**
     * The count follows the list passed at construction; the adapter never changes the list.
     */
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: PostcardViewHolder, position: Int) {
        with(holder) {
            val item = items[position]
            itemBinding.apply {
                // When uri is null no load is started, so the image view is left as it was, which
                // for a recycled card is its previous image.
                item.uri?.let { iconImage.loadImage(it) }
                root.setOnClickListener(GiftItemClickListener(holder, item))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostcardViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(
                R.layout.card_image,
                parent,
                false,
            )

        return PostcardViewHolder(CardImageBinding.bind(view), onClickListener)
    }

    /**
     * Every holder receives the same listener instance, the one given to the adapter.
     */
    interface OnPostcardClickListener {
        fun onPostcardClick(postcard: LinkTarget)
    }
}
