package app.ui.common

import promotions.Promotions

/**
 * Receives the Promotion whose list item was tapped.
 */
interface ItemClickListener {
    fun onItemClick(promotion: Promotions.Promotion)
}
