/*
 * Shows a list of Product values as service cards in a RecyclerView. Each card's icons, title and
 * visibility come from fields of the Product at its position. The tax-regulation icon is picked by
 * the language passed in at construction. A card tap goes to a ServiceItemClickListener built from
 * that item and its holder.
 */
package ru.briverio.service.main.presentation

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import core.storage.LocaleManager
import core.result.Product
import ru.briverio.core.utils.showView
import ru.briverio.core.utils.setVisible
import app.binding2.ServiceCardBinding
import services.ServiceItemClickListener

class ServicesAdapter(
    items: List<Product>,
    onClickListener: ServiceClickListener,
    language: LocaleManager.Language,
) : RecyclerView.Adapter<ServicesAdapter.ServiceViewHolder>() {

    class ServiceViewHolder(
        val itemBinding: ServiceCardBinding,
        val onClickListener: ServiceClickListener,
    ) : RecyclerView.ViewHolder(itemBinding.root)

    /**
     * Kept as passed in: getItemCount and onBindViewHolder both read it, so adapter positions
     * index straight into this list.
     */
    val items = items
    val language = language
    private val clickListener = onClickListener

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ServiceViewHolder {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        return ServiceCardBinding.inflate(LayoutInflater.from(parent.context), parent, false).let { binding ->
            ServiceViewHolder(binding, clickListener)
        }
    }

    override fun getItemCount() = items.size

    override
    fun onBindViewHolder(
        holder: ServiceViewHolder,
        @SuppressLint("RecyclerView") position: Int,
    ) {
        val m = items[position]
        holder.itemBinding.icon.setImageResource(m.serviceImage)
        holder.itemBinding.iconRight.apply {
            // The right icon appears only for tax-regulated items. Bulgarian and Romanian each get
            // their own image resource, and every other language gets the third.
            if (m.isRegulateTaxes) {
                val regulateIcon =
                    if (language == LocaleManager.Language.BulgarianLanguage) 2131231350
                    else if (language == LocaleManager.Language.RomanianLanguage) 2131231351
                    else 2131231349
                setImageResource(regulateIcon)
                showView()
            } else {
                // Hiding the icon here matters because a recycled holder may still show the icon
                // from its previous item.
                setVisible(false)
            }
        }
        holder.itemBinding.titleText.text = holder.itemBinding.root.context.getText(m.getText)
        holder.itemBinding.image.apply {
            visibility = if (m.isGiftCard) View.GONE else View.VISIBLE
        }

        holder.itemBinding.iconLeft.visibility = if (m.isUsePromoImage) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // The listener is set on every bind, so a recycled card reports the item that now sits at
        // this position.
        holder.itemBinding.root.setOnClickListener(
            ServiceItemClickListener(
                m,
                holder
            )
        )
    }

    /**
     * These are the callbacks for card taps, split into profile and service. ServicesFragment
     * implements both.
     */
    interface ServiceClickListener {
        fun onProfileClicked(profileItem: Product)
        fun onServiceClicked(serviceItem: Product)
    }
}
