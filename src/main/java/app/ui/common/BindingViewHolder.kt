/*
 * A RecyclerView holder that keeps a PromotionBinding and uses its root view as the item view.
 */
package app.ui.common

import androidx.recyclerview.widget.RecyclerView
import ui.binding5.PromotionBinding

class BindingViewHolder(val itemBinding: PromotionBinding) : RecyclerView.ViewHolder(itemBinding.rootView)
