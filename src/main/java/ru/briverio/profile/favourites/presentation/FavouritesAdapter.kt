/*
 * Renders a mixed favourites list of titles, subtitles, category cards, trader rows and an add
 * button, all held in the public `items` list. getItemViewType maps each subtype of the sealed
 * item type to an int constant, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder fills it and attaches listener objects built from the holder and its item. The
 * payload overload can refresh only the like state of category and trader rows when a payload set
 * contains ScreenState.Loading; any other payload leads to a full bind. Callers change `items` and
 * must then notify the adapter themselves.
 */
package ru.briverio.profile.favourites.presentation

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.favourites.ui.FavouriteClearInvoker
import app.favourites.ui.FavouriteHideInvoker
import app.favourites.ui.FavouriteItemClickListener
import app.favourites.ui.FavouriteRemoveClickListener
import app.favourites.ui.FavouriteResetInvoker
import app.favourites.ui.FavouriteSelectClickListener
import app.favourites.ui.FavouriteShowInvoker
import app.favourites.ui.TraderCategoryView
import app.trader.TraderUi as TraderAddress
import app.ui.click.TraderView
import app.images.TraderImageCache
import images.loadImage
import ru.briverio.core.utils.getDrawableRes
import ru.briverio.core.utils.setViewVisibleOrHidden
import syrario.CategoryUi
import syrario.TraderListItem as FavouritesGroupsUi
import syrario.ScreenState
import syrario.TraderCategoryUi
import ru.briverio.profile.R

/**
 * The fragment is handed to every holder that takes a Callback, so it has to implement Callback
 * for this to compile.
 */
class FavouritesAdapter(
    private val favouritesCallback: FavouritesFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Positions index straight into this list, so it must match what the adapter was last notified
     * about, or binding reads the wrong item or goes out of bounds.
     */
    val items: MutableList<FavouritesGroupsUi> = arrayListOf()
    /**
     * One cache instance is shared by every TraderViewHolder this adapter creates.
     */
    private val traderImageCache = TraderImageCache()

    /* RecyclerView implementation */

    override fun getItemCount(): Int = items.size

    /**
     * The when has no else, so adding a new item subtype breaks compilation until it is mapped
     * here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is FavouritesGroupsUi.TitleItem -> VIEW_TYPE_TITLE_ITEM
            is FavouritesGroupsUi.CategoryItem -> VIEW_TYPE_CATEGORY_ITEM
            is FavouritesGroupsUi.ButtonItem -> VIEW_TYPE_BUTTON_ITEM
            is FavouritesGroupsUi.TraderItem -> VIEW_TYPE_TRADER_ITEM
            is FavouritesGroupsUi.SubTitleItem -> VIEW_TYPE_SUB_TITLE_ITEM
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any view type not listed, including VIEW_TYPE_BUTTON_ITEM, ends up in the else branch
        // and gets a ButtonViewHolder. Category and trader rows are built as views in code, while
        // the others are inflated from layouts.
        return when (viewType) {
            VIEW_TYPE_TITLE_ITEM -> TitleViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_title_name, parent, false)
            )
            VIEW_TYPE_CATEGORY_ITEM -> CategoryViewHolder(TraderCategoryView(parent.context), favouritesCallback)
            VIEW_TYPE_TRADER_ITEM -> TraderViewHolder(TraderView(parent.context), favouritesCallback, traderImageCache)
            VIEW_TYPE_SUB_TITLE_ITEM -> {
                SubTitleViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_settings_favourites_sub_title, parent, false))
            }
            else -> ButtonViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_trader_category_add_button, parent, false),
                favouritesCallback
            )
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = items[position]
        // Dispatch uses the holder's view type, and the casts below assume the item now at this
        // position still has that same type; a mismatch throws ClassCastException.
        when (holder.itemViewType) {
            VIEW_TYPE_TITLE_ITEM -> {
                val titleViewHolder = holder as TitleViewHolder
                val titleItem = item as FavouritesGroupsUi.TitleItem
                (titleViewHolder.itemView as TextView).text = titleItem.title
            }
            VIEW_TYPE_BUTTON_ITEM -> {
                val buttonViewHolder = holder as ButtonViewHolder
                val buttonItem = item as FavouritesGroupsUi.ButtonItem
                // The listener is recreated on every bind, so a recycled holder never keeps a
                // listener bound to its previous item.
                buttonViewHolder.itemView.setOnClickListener(FavouriteItemClickListener(buttonViewHolder, buttonItem))
            }
            VIEW_TYPE_CATEGORY_ITEM -> {
                val categoryViewHolder = holder as CategoryViewHolder
                val categoryItem = item as FavouritesGroupsUi.CategoryItem
                val categoryView = categoryViewHolder.itemView as TraderCategoryView
                val traderCategoryUi = categoryItem.traderCategoryUi
                val binding = categoryView.binding
                categoryView.setLikeIsSelected(traderCategoryUi.isActive)
                binding.titleText.text = traderCategoryUi.name
                // The divider is made visible before loading starts, so it shows even if the image
                // load never calls back.
                val shadowView = binding.divider.apply { setViewVisibleOrHidden(true) }
                val backgroundImageView = binding.iconStart
                val imageUri = traderCategoryUi.iconUri
                if (imageUri != null) {
                    // The success callback shows the divider again; the fourth argument is passed
                    // as null.
                    loadImage(backgroundImageView, imageUri, { shadowView.setViewVisibleOrHidden(true) }, null)
                } else {
                    // No image for this category: fall back to the placeholder background
                    backgroundImageView.setImageResource(R.drawable.bg_trader_category_placeholder)
                    shadowView.setViewVisibleOrHidden(true)
                }
                // The like button and the whole card get different listener objects, each built
                // from the same holder and item.
                categoryView.setLikeOnClickListener(FavouriteShowInvoker(categoryViewHolder, categoryItem))
                categoryView.setOnClickListener(FavouriteRemoveClickListener(categoryViewHolder, categoryItem))
            }
            VIEW_TYPE_TRADER_ITEM -> {
                val traderViewHolder = holder as TraderViewHolder
                val traderItem = item as FavouritesGroupsUi.TraderItem
                val traderView = traderViewHolder.itemView as TraderView
                // The second argument is always true for rows in this list.
                traderView.bind(
                    traderItem.traderUi,
                    true,
                    traderViewHolder.traderImageCache
                )
                traderView.setLikeOnClickListener(FavouriteResetInvoker(traderViewHolder, traderItem))
                traderView.setOnClickListener(FavouriteSelectClickListener(traderViewHolder, traderItem))
            }
            VIEW_TYPE_SUB_TITLE_ITEM -> {
                val subTitleViewHolder = holder as SubTitleViewHolder
                val subTitleSubTitle = item as FavouritesGroupsUi.SubTitleItem
                // Two spaces are appended, and the span covers only the last one, so the icon
                // takes the place of the final space while the first space keeps it apart from the
                // text. For example, "Shops" becomes "Shops  " with length 7, and the icon spans
                // index 6 to 7.
                val text = subTitleSubTitle.subTitle + "  "
                val span = SpannableStringBuilder(text).also { builder ->
                    val icon = IconSpan(subTitleViewHolder.itemView.context)
                    builder.setSpan(icon, text.length - 1, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                (subTitleViewHolder.itemView as TextView).text = span
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads, the base class forwards to the two-argument onBindViewHolder, which
        // means a full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        payloads.forEach {
            // Payloads are handled one by one in order, so several full-bind payloads can rebind
            // the same row more than once. Anything that is not a Set becomes null here and
            // triggers a full bind.
            when (val item = (it as? Set<Any>)) {
                null -> {
                    onBindViewHolder(holder, position)
                }
                else -> {
                    when {
                        // If a set holds both Empty and Loading, Empty is checked first, so a full
                        // bind wins.
                        item.contains(ScreenState.Empty) -> onBindViewHolder(holder, position)
                        // Only the like state changed: update it without a full rebind
                        item.contains(ScreenState.Loading) -> {
                            val listItem = items[position]
                            // Title, subtitle and button holders have no branch here, so a Loading
                            // payload leaves them unchanged.
                            when (holder.itemViewType) {
                                VIEW_TYPE_CATEGORY_ITEM -> {
                                    val categoryViewHolder = holder as CategoryViewHolder
                                    val categoryItem = listItem as FavouritesGroupsUi.CategoryItem
                                    val categoryView = categoryViewHolder.itemView as TraderCategoryView
                                    categoryView.setLikeIsSelected(categoryItem.traderCategoryUi.isActive)
                                    // Unlike the full bind, which sets FavouriteShowInvoker on the
                                    // like button, this path sets FavouriteHideInvoker.
                                    categoryView.setLikeOnClickListener(FavouriteHideInvoker(categoryViewHolder, categoryItem))
                                }
                                VIEW_TYPE_TRADER_ITEM -> {
                                    val traderViewHolder = holder as TraderViewHolder
                                    val traderItem = listItem as FavouritesGroupsUi.TraderItem
                                    val traderView = traderViewHolder.itemView as TraderView
                                    // A null like value counts as not selected.
                                    traderView.setLikeIsSelected(traderItem.traderUi.like == true)
                                    traderView.setLikeOnClickListener(FavouriteClearInvoker(traderViewHolder, traderItem))
                                }
                            }
                        }
                        else -> onBindViewHolder(holder, position)
                    }
                }
            }
        }
    }

    /* RecyclerView holders */

    class TitleViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView)

    class SubTitleViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView)

    /**
     * The callback lives on the holder, and the listener objects receive the holder, not the
     * callback itself.
     */
    class CategoryViewHolder(
        itemView: TraderCategoryView,
        val callback: Callback
    ) : RecyclerView.ViewHolder(itemView)

    class TraderViewHolder(
        itemView: TraderView,
        val callback: Callback,
        val traderImageCache: TraderImageCache
    ) : RecyclerView.ViewHolder(itemView)

    class ButtonViewHolder(
        itemView: View,
        val callback: Callback
    ) : RecyclerView.ViewHolder(itemView)

    /**
     * Draws the info icon at the end of a subtitle. A new drawable is requested from the context
     * each time getDrawable is called.
     */
    class IconSpan(private val context: Context) : DynamicDrawableSpan() {

        override fun getDrawable(): Drawable? {
            return context.getDrawableRes(R.drawable.ic_info)?.apply {
                // The bounds keep the icon's natural size but move it up by 24 pixels. For
                // example, an icon 48 pixels high gets top -24 and bottom 24.
                setBounds(0, -24, intrinsicWidth, intrinsicHeight - 24)
            }
        }

    }

    /**
     * These values must stay distinct, because onCreateViewHolder and onBindViewHolder branch on
     * them.
     */
    companion object {
        const val VIEW_TYPE_TITLE_ITEM = 0
        const val VIEW_TYPE_BUTTON_ITEM = 1
        const val VIEW_TYPE_CATEGORY_ITEM = 2
        const val VIEW_TYPE_TRADER_ITEM = 3
        const val VIEW_TYPE_SUB_TITLE_ITEM = 4
    }

    /**
     * Handlers for clicks and like clicks on categories, trader categories and traders, carried by
     * the holders that take a Callback.
     */
    interface Callback {

        fun onCategoryClick(category: CategoryUi)
        fun onTraderCategoryClick(trader: TraderCategoryUi)
        fun onTraderCategoryLikeClick(trader: TraderCategoryUi)
        fun onTraderClick(trader: TraderAddress)
        fun onTraderLikeClick(trader: TraderAddress)
    }

}
