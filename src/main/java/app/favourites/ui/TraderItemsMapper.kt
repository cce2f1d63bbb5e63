/*
 * Flattens two sections into the ordered item list for the favourites screen: a fixed subtitle,
 * then a category block, then a trader block. A block gets its title and subtitle only when its
 * section has data. It shows every entry when the section is selected and at most four otherwise,
 * and ends with a button item when entries were cut. Category entries become TraderCategoryUi
 * values, and traders go through the domain mapper.
 */
package app.favourites.ui

import app.di.context.TraderDomainMapper
import app.ui.model.TraderCategoryDomain as CategoryDomain
import app.ui.model.Section
import promotion.Model
import ru.briverio.core.utils.StringProvider
import ru.briverio.profile.R
import syrario.CategoryUi
import syrario.TraderCategoryUi
import syrario.TraderListItem

class TraderItemsMapper(
    private val stringResolver: StringProvider,
    private val traderMapper: TraderDomainMapper,
) {
    fun buildItems(
        tradersCategory: Section<*>,
        traders: Section<*>
    ): ArrayList<TraderListItem> {
        // The base subtitle always comes first, even when both sections are empty.
        val list = arrayListOf<TraderListItem>(
            TraderListItem.SubTitleItem(
                stringResolver.getString(R.string.trader_base_text)
            )
        )

        val categoriesList = arrayListOf<TraderListItem>()

        val categories = tradersCategory.data

        if (categories.isNotEmpty()) {
            categoriesList += TraderListItem.TitleItem(tradersCategory.title)
            categoriesList += TraderListItem.SubTitleItem(tradersCategory.subTitle)
        }

        // Example: 7 categories, not selected, gives 4 items plus a button. The same 7 when
        // selected gives all 7 and no button. Three categories give 3 items and no button.
        val categoryCount = when {
            tradersCategory.selected -> categories.size
            categories.size > 4 -> 4
            else -> categories.size
        }

        for (index in 0 until categoryCount) {
            // The section data is untyped, so a non-category entry makes this cast throw.
            val category = categories[index] as CategoryDomain
            categoriesList += TraderListItem.CategoryItem(
                TraderCategoryUi(
                    id = category.id,
                    name = category.name,
                    isActive = category.like,
                    iconUri = category.backgroundUri
                )
            )
        }
        // Same condition that capped the count at 4, so the button appears only when entries were
        // hidden.
        if (!tradersCategory.selected && categories.size > 4) {
            categoriesList += TraderListItem.ButtonItem(CategoryUi.TRADERS)
        }
        list.addAll(categoriesList)

        val tradersList = arrayListOf<TraderListItem>()

        val tradersDomain = traders.data

        if (tradersDomain.isNotEmpty()) {
            tradersList += TraderListItem.TitleItem(traders.title)
            tradersList += TraderListItem.SubTitleItem(traders.subTitle)
        }

        // The same capping rule as for categories, applied to the trader section.
        val traderCount = when {
            traders.selected -> tradersDomain.size
            tradersDomain.size > 4 -> 4
            else -> tradersDomain.size
        }
        for (index in 0 until traderCount) {
            // Each shown entry must be a Model.TraderDomain, or the cast throws.
            val trader = tradersDomain[index] as Model.TraderDomain
            tradersList += TraderListItem.TraderItem(
                traderMapper.toTraderEntity(trader)
            )
        }
        if (!traders.selected && tradersDomain.size > 4) {
            tradersList += TraderListItem.ButtonItem(CategoryUi.TRADER_CATEGORIES)
        }
        list.addAll(tradersList)

        return list
    }

}
