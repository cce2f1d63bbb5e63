/*
 * Supplies a pager's optional per-page key function and composable content, and reports
 * PagerItemFactory.PagerItemType as the content type for every page.
 */
package ui.pager

import androidx.compose.runtime.Composable
import items.ItemContent.PagerItemProvider
import items.PagerItemFactory

internal class PagerItem(
    private val key: ((Int) -> Any)?,
    val content: @Composable PagerScope.(Int) -> Unit
): PagerItemProvider {
    override fun getContentType(): (Int) -> Any? {

        return PagerItemFactory.PagerItemType

    }

    override fun getKey(): ((Int) -> Any)? {
        return key
    }

}
