/*
 * Renders the trader detail screen from each TraderState the view model emits. A Loaded state
 * fills the binding. Coupons go to a compose view, and the like icon follows trader.like through
 * the fragment's hasPendingRefresh flag. Images load, with the covering and logo views updated
 * when loading finishes, and the site button gets listeners built from siteUri. The body shows
 * either a PelsaRelAdapter list of description items or, when that list is empty, text blocks for
 * terms followed by the sale channel. Any other state hides the progress bar and shows a
 * checking-access message in place of the name.
 */
package app.pelsarel

import android.text.SpannableString
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import ru.briverio.core.utils.getPluralText
import ru.briverio.core.utils.hideView
import ru.briverio.core.utils.showView
import ru.briverio.shops.R
import ru.briverio.shops.presentation.pelsaRel.PelsaRelFragment
import ru.briverio.shops.presentation.pelsaRel.PelsaRelViewModel
import pelsarel.PelsaRelAdapter
import pelsarel.PelsaRelItem
import imageloading.load
import app.trader.TraderUi as TraderAddress

class PelsaRelStateConsumer(private val fragment: PelsaRelFragment) :
    Observer<PelsaRelViewModel.TraderState>{
    override fun onChanged(state: PelsaRelViewModel.TraderState) {
        when (state) {
            is PelsaRelViewModel.TraderState.Loaded -> {
                val trader: TraderAddress = state.trader
                val items: List<PelsaRelItem> = state.traderDescription
                val isActive = state.isActive
                val coupons = state.coupons
                // like is nullable, and a null value is treated as not liked when the fragment
                // flag is seeded below.
                val hasRefresh = trader.like
                val saleChannel = trader.saleChannel
                val traderId = trader.id
                val terms = trader.terms
                // likes holds the category ids, which are later appended to the fragment's
                // collectedItems.
                val likes = trader.categories.map { it.id }
                val traderLink = trader.siteUri

                val binding = fragment.binding
                // This seeds the flag that LikeButtonClickListener later flips. It must be set
                // before the icon choice below, which reads it back.
                fragment.hasPendingRefresh = hasRefresh ?: false

                val composeView = binding.pelsaRelComposeView
                val buyButton = binding.pelsaRelGoToSiteMaterialButton
                val imageViewContainer = binding.pelsaRelPaymentDescriptionLinearLayout
                val descriptionTextView = binding.pelsaRelDescriptionMaterialTextView
                val recyclerView = binding.pelsaRelInfoRecyclerView
                val likeButton = binding.pelsaRelToolbarLikeButton

                // The compose content is replaced on every Loaded state, so the coupon list
                // reflects the coupons of the latest state.
                composeView.setContent {
                    PelsaRelComposeContent(fragment, coupons)
                }

                composeView.visibility = View.VISIBLE

                // This uses the same mapping as LikeButtonClickListener: true shows
                // ic_heart_activated and false shows ic_heart.
                if (fragment.hasPendingRefresh) {
                    likeButton.setImageDrawable(
                        fragment.requireContext().getDrawable(R.drawable.ic_heart_activated)
                    )
                } else {
                    likeButton.setImageDrawable(
                        fragment.requireContext().getDrawable(R.drawable.ic_heart)
                    )
                }

                binding.pelsaRelDescriptionTitleMaterialTextView.showView()
                binding.pelsaRelProgressBar.hideView(true)

                // The like button is shown only when the stored demoToken flag is false or absent;
                // otherwise its visibility is left unchanged. sharedPreferences must already be
                // set, since the !! throws on null.
                if (!fragment.sharedPreferences!!.getBoolean("demoToken", false)) {
                    likeButton.showView()
                }

                val linke = trader.backgroundUri
                val traderImageView = fragment.binding.pelsaRelAppCompatImageView

                // With a background URL, the covering view is hidden only in the load's onFinish
                // callback. Without one, a default logo is set and the covering view is hidden
                // straight away.
                if (linke != null) {
                    traderImageView.showView()
                    traderImageView.load(linke,
                        onFinish = {
                            fragment.binding.pelsaRelCoveringView.hideView(false)
                        }
                    )
                } else {
                    traderImageView.showView()
                    traderImageView.setImageResource(R.drawable.ic_default_company_logo)
                    fragment.binding.pelsaRelCoveringView.hideView(false)
                }

                val iconLink = trader.logoUri
                val iconImageView = fragment.binding.pelsaRelLogoAppCompatImageView

                // The logo view is hidden while its image loads and revealed in onFinish. With no
                // logoUri it is left untouched.
                iconLink?.let {
                    iconImageView.hideView(false)
                    iconImageView.load(it,
                        onFinish = {
                            iconImageView.showView()
                        }
                    )
                }

                fragment.binding.pelsaRelNameTextView.text = trader.name

                val description: String? = trader.description

                // A null description leaves the text view as it was, though the empty-items branch
                // below still shows it.
                if (description != null) {
                    descriptionTextView.showView()
                    descriptionTextView.text = description
                }

                // Only traders with a site link get a TraderSiteUriHandler, which SiteLinkLoader
                // later invokes with a coupon's link. Without a link, traderAdapter keeps whatever
                // value it had before.
                traderLink?.let { link ->
                    val siteNameList = trader.categories.mapTo(ArrayList()) { it.name }
                    fragment.traderAdapter = TraderSiteUriHandler(fragment, link, siteNameList)

                    val buyImageView = fragment.binding.pelsaRelGoToSiteMaterialButton
                    buyImageView.showView()

                    buyImageView.setOnClickListener(SiteLinkClickListener(fragment, link))
                }

                // collectedItems receives the category ids on every Loaded state. Whether repeated
                // ids are kept depends on its collection type.
                fragment.collectedItems.addAll(likes)

                val categoryName = trader.categories.map { it.name }

                // The categories list is shown, with a TextItemAdapter over all names, only when
                // the trader has at least one category.
                if (categoryName.isNotEmpty()) {
                    val firstCategoryName = categoryName[0]
                    val binding: RecyclerView = fragment.binding.pelsaRelCategoriesRecyclerView
                    binding.showView()
                    binding.adapter = TextItemAdapter(categoryName)

                }

                // A new listener is attached for each Loaded state and captures that state's
                // trader, so a tap reports the trader of the latest state.
                likeButton.setOnClickListener(
                    LikeButtonClickListener(fragment, trader, binding)
                )

                // Without description items, the screen uses its static layout: the payment
                // container and description text are shown and the item list is hidden.
                if (items.isEmpty()) {

                    imageViewContainer.showView()
                    descriptionTextView.showView()
                    recyclerView.hideView(true)

                    if (terms.isNotEmpty()) {
                        val termsTextView: MaterialTextView =
                            fragment.binding.pelsaRelTermsMaterialTextView
                        termsTextView.showView()
                        val context = termsTextView.context
                        val highlightedText: SpannableString?
                        if (context != null) {
                            val fragmentContext = fragment.context
                            // If the fragment has no context, the highlighted text is built from
                            // an empty string. If the text view has no context, the text is set to
                            // null.
                            val finalText = if (fragmentContext == null) {
                                ""
                            } else {
                                // The plural form follows only the last term. last() cannot
                                // throw here because terms was checked to be non-empty.
                                val formattedPluralText =
                                    fragmentContext.getPluralText(R.plurals.categories, terms.last())
                                val formattedTerms = terms.joinToString(", ") { it.toString() }
                                val space = " " + fragment.getString(R.string.and_u) + " "

                                // Joins the last two values with the conjunction instead of a comma
                                val lastIndex = formattedTerms.lastIndexOf(", ")
                                // For example, terms [1, 3, 5] join to "1, 3, 5". The last ", " is
                                // replaced by the and_u string with spaces, giving "1, 3 and_u 5".
                                // A single term has no separator and stays as it is.
                                val joinedTerms = if (lastIndex != -1) {
                                    formattedTerms.replaceRange(lastIndex, lastIndex + 2, space)
                                } else {
                                    formattedTerms
                                }

                                // The pieces are concatenated without separators, so any spacing
                                // between the prefix, the terms and the plural word must come from
                                // the resources.
                                fragment.getString(R.string.categories) + joinedTerms + formattedPluralText
                            }
                            highlightedText = PelsaRelFragment.buildHighlightedText(context, finalText)
                        } else {
                            highlightedText = null
                        }

                        termsTextView.text = highlightedText
                    }

                    // The trader the server lists carries no delivery cost.
                    val deliveryCost: String? = null

                    if (deliveryCost != null) {
                        val deliveryText: MaterialTextView = fragment.binding.pelsaRelDeliveryMaterialTextView
                        deliveryText.showView()
                        val context = deliveryText.context
                        var highlightedText: SpannableString? = null
                        if (context != null) {
                            val text = fragment.getString(R.string.delivery_cost, deliveryCost)
                            highlightedText = PelsaRelFragment.buildHighlightedText(context, text)
                        }

                        deliveryText.text = highlightedText
                    }

                    // The sale channel is shown only after the terms block has been set, and the
                    // items branch below does the same.
                    fragment.showSaleChannel(traderId, saleChannel, isActive)

                } else {
                    // The adapter is set before suppressLayout(true), which blocks further layout
                    // and scroll passes on this list until suppression is turned off.
                    recyclerView.adapter = PelsaRelAdapter(items)
                    recyclerView.suppressLayout(true)
                    imageViewContainer.hideView(true)
                    descriptionTextView.hideView(true)
                    recyclerView.showView()
                    fragment.showSaleChannel(traderId, saleChannel, isActive)

                }

                // Comma-separated strings of the category names and ids
                val catSb = StringBuilder().apply {
                    if (categoryName.isNotEmpty()) {
                        append(categoryName[0])
                        for (i in 1 until categoryName.size) {
                            val item = if (i == 1) ",${categoryName[i]}," else "${categoryName[i]},"
                            append(item)
                        }
                    }
                }
                var likeSb = StringBuilder()
                likes.firstOrNull()?.let {
                    likeSb.append(it.toString())
                    for (i in 1 until likes.size) {
                        val item = if (i == 1) ",${likes[i]}," else "${likes[i]},"
                        likeSb.append(item)
                    }
                }

                // Button visibility is decided again from the same link check, so a Loaded state
                // without siteUri hides a button that an earlier state showed.
                if (traderLink != null) {
                    buyButton.showView()
                } else {
                    buyButton.hideView(true)
                }
            }
            else -> {
                // A non-Loaded state changes only the progress bar and the name text. Every other
                // view keeps what the previous state set.
                fragment.binding.pelsaRelProgressBar.hideView(true)
                fragment.binding.pelsaRelNameTextView.text = fragment.getString(R.string.checking_your_purchases_access)
            }
        }
    }
}
