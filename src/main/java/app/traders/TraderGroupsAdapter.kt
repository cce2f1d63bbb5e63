/*
 * Shows one list that mixes titles, buttons, trader cards and promotion cards. It picks a view
 * type from each item's class, builds a matching holder, and binds it in full. For trader rows
 * that receive a LikeChanged payload, it refreshes only the like state. Trader rows are
 * ImageSizeSpec views that share one image cache: tapping the like goes through ClickAction to
 * subscribeTrader, and tapping the card goes through TraderClickListener to navigation. Promotion
 * taps hand promotionCallback the tapped promotion through ClickListener.
 */
package app.traders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.images.TraderImageCache
import app.trader.TraderUiChange
import promotion.Model
import promotions.Promotions
import ru.briverio.shops.R
import app.ui.click.ImageSizeSpec
import app.ui.common.BindingViewHolder
import app.ui.common.ClickListener
import ui.binding5.PromotionBinding

class TraderGroupsAdapter(
    val traderCallback: TradersListFragment,
    val promotionCallback: TradersListFragment,
    private val demo: Boolean
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list for every row: RecyclerView positions index it directly, so each change to it
     * must be followed by a matching notify call on the adapter.
     */
    val traders = emptyList<TradersListItem>().toMutableList()
    /**
     * One cache instance, passed to the bind call of every trader row in this adapter.
     */
    private val selection = TraderImageCache()

    // View types: 0 title, 1 button, 3 trader, 4 discount
    override fun getItemViewType(position: Int): Int {
        // This when has no else, so each TradersListItem subtype needs its own number here and a
        // case in both create and bind. For example, a TraderItem gets 3, is built as a
        // TraderGroupViewHolder, and is bound in the else branch.
        return when (traders[position]) {
            is TradersListItem.ButtonItem -> 1
            is TradersListItem.DiscountItem -> 4
            is TradersListItem.TitleItem -> 0
            is TradersListItem.TraderItem -> 3
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                TitleViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_title_1, parent, false)
                )
            }
            4, 5 -> {
                BindingViewHolder(PromotionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            3 -> {
                // Trader rows use an ImageSizeSpec built in code with SMALL size instead of an
                // inflated layout, and the itemView casts during binding depend on this.
                TraderGroupViewHolder(ImageSizeSpec(parent.context, ImageSizeSpec.ImageSizeKind.SMALL))
            }
            1 -> {
                ButtonViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_fav_button, parent, false)
                )
            }
            else -> {
                // Any view type without its own branch falls back to the button layout.
                ButtonViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_fav_button, parent, false)
                )
            }
        }
    }


    /**
     * Partial rebind. Empty payloads mean a full bind. A payload that is not a Set, or a set
     * holding ContentChanged, also gets a full bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {

        // With no payloads, the base adapter forwards to the two-argument onBindViewHolder below
        // for a full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        // Payloads are handled one at a time, and return@forEach only moves on to the next one, so
        // two payloads that each need a full bind cause two full binds.
        payloads.forEach { payload ->
            val payloadSet: Set<*> = payload as? Set<*> ?: kotlin.run {
                onBindViewHolder(holder, position)
                return@forEach
            }
            // ContentChanged is tested before LikeChanged, so a set such as setOf(LikeChanged,
            // ContentChanged) gets a full bind.
            if (payloadSet.contains(TraderUiChange.ContentChanged)) {
                onBindViewHolder(holder, position)
                return@forEach
            } else if (payloadSet.contains(TraderUiChange.LikeChanged)) {
                // LikeChanged refreshes only the like state, demo flag and like listener, leaving
                // image and text as they are. View types without a branch ignore it.
                val item = traders[position]
                when (holder.itemViewType) {
                    2 -> {
                        with(holder as TraderGroupViewHolder) {
                            val item = item as TradersListItem.TraderItem
                            with(itemView as ImageSizeSpec) {
                                setDemo(demo)
                                setLikeIsSelected(item.traderUi.like == true)
                                // ClickAction of type 0, given this adapter and a TraderItem,
                                // calls traderCallback.subscribeTrader with the item's traderUi
                                // when the like is tapped.
                                setLikeOnClickListener(ClickAction(this@TraderGroupsAdapter, 0, item))
                            }
                        }
                    }
                    3 -> {
                        with(holder as TraderGroupViewHolder) {
                            val item = item as TradersListItem.TraderItem
                            with(itemView as ImageSizeSpec) {
                                setDemo(demo)
                                setLikeIsSelected(item.traderUi.like == true)
                                setLikeOnClickListener(ClickAction(this@TraderGroupsAdapter, 0, item))
                            }
                        }
                    }
                    else -> {
                        Unit//do nothing
                    }
                }
            } else {
                onBindViewHolder(holder, position)
                return@forEach
            }
        }


    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val item = traders[position]
        // The holder cast in each branch relies on onCreateViewHolder having built the class that
        // matches the same view type.
        when (holder.itemViewType) {
            0 -> {
                with(holder as TitleViewHolder) {
                    val item = item as TradersListItem.TitleItem
                    with(itemView as TextView) {
                        this.text = holder.itemView.context.getText(item.title)
                    }
                }
            }
            1 -> {
                with(holder as ButtonViewHolder) {
                    val item = item as TradersListItem.ButtonItem
                    with(itemView) {
                        // Fully qualified because app.ui.common.ClickListener is imported under
                        // the same simple name and is used for promotions below.
                        setOnClickListener(app.traders.ClickListener(this@TraderGroupsAdapter, 0, item))
                    }
                }
            }
            2 -> {
                with(holder as TraderGroupViewHolder) {
                    bindTrader(item)
                }
            }
            4 -> {
                with(holder as BindingViewHolder) {
                    val item = item as TradersListItem.DiscountItem
                    itemBinding.promotionView.apply {
                        // The promotion card is rebuilt from the item's trader name and its logo
                        // and background URIs, and the text below it comes from the promotion
                        // name.
                        setup(Promotions.Promotion(item.promotion.traderName, item.promotion.logoUri, item.promotion.backgroundUri))
                        setOnClickListener(ClickListener(promotionCallback, item.promotion))
                    }
                    itemBinding.textView.text = item.promotion.name

                }
            }
            else -> {
                // Trader rows of view type 3 land here and get the same full bind as branch 2.
                with(holder as TraderGroupViewHolder) {
                    bindTrader(item)
                }
            }
        }
    }


    override fun getItemCount() = traders.size

    inner class TraderGroupViewHolder(imageSizeSpec: ImageSizeSpec) :
        RecyclerView.ViewHolder(imageSizeSpec)

    inner class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    inner class ButtonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)


    /**
     * Full trader bind. The like tap goes through ClickAction type 0 to subscribeTrader, and the
     * row tap goes through TraderClickListener to navigation by trader id. The view is then bound
     * to traderUi with the shared cache, and the demo flag is applied. Throws ClassCastException
     * if the item is not a TraderItem.
     */
    private fun TraderGroupViewHolder.bindTrader(
        item: TradersListItem
    ) {
        val item = item as TradersListItem.TraderItem
        with(itemView as ImageSizeSpec) {

            setLikeOnClickListener(ClickAction(this@TraderGroupsAdapter, 0, item))
            setOnClickListener(TraderClickListener(this@TraderGroupsAdapter, item))
            bind(item.traderUi, true, selection)
            setDemo(demo)
        }
    }
}
