/*
 * Callback for a click on a single Model.Promotion item.
 */
package app.ui.common

import promotion.Model

interface ItemClickListener {
    fun onItemClick(promotion: Model.Promotion)
}
