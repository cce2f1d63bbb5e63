/*
 * Shows a fixed list of PelsaRelItem rows with a single view type. onCreateViewHolder inflates the
 * row layout and builds a ConstraintBinding by hand, and throws a NullPointerException if a
 * required child is missing. onBindViewHolder fills in the title from a string resource, the
 * subtitle text and the icon, and treats the divider differently on the last row.
 */
package pelsarel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.textview.MaterialTextView
import app.ui.binding2.ConstraintBinding
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView

class PelsaRelAdapter(
    private val items: List<PelsaRelItem>,
) : RecyclerView.Adapter<PelsaRelAdapter.PelsaRelViewHolder>() {

    class PelsaRelViewHolder(
        val itemBinding: ConstraintBinding,
    ) : RecyclerView.ViewHolder(itemBinding.rootLayout)

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: PelsaRelViewHolder, position: Int) {
        val item = items[position]
        // Holders are recycled, so the else branch has to restore the divider. With three items,
        // only position 2 takes the last-row path.
        val isLastPosition = position == items.size - 1

        holder.itemBinding.apply {
            val context = holder.itemView.context
            titleText.text = context.getString(item.titleRes)
            subtitleText.text = item.subTitle
            iconImage.setImageResource(item.iconRes)
            if (isLastPosition) dividerView.setViewVisibleOrHidden(false)
            else dividerView.showView()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PelsaRelViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(2131558486, parent, false)

        // The id of the first required child that is missing from the layout
        var missingId = 2131364598
        // Children are looked up in a fixed order. For this first one, only its presence is
        // checked, and its view is not kept.
        if (ViewBindings.findChildViewById<LinearLayout>(view, 2131364598) != null) {
            missingId = 2131364605
            val subtitleText = ViewBindings.findChildViewById<MaterialTextView>(view, 2131364605)
            if (subtitleText != null) {
                missingId = 2131364606
                val iconImage = ViewBindings.findChildViewById<ImageView>(view, 2131364606)
                if (iconImage != null) {
                    missingId = 2131364608
                    val separatorView = ViewBindings.findChildViewById<View>(view, 2131364608)
                    if (separatorView != null) {
                        missingId = 2131364609
                        val titleText = ViewBindings.findChildViewById<MaterialTextView>(view, 2131364609)
                        if (titleText != null) {
                            // The constructor order differs from the lookup order: after the root
                            // come title, icon, separator and subtitle. The root must be a
                            // ConstraintLayout.
                            return PelsaRelViewHolder(
                                ConstraintBinding(view as ConstraintLayout, titleText, iconImage, separatorView, subtitleText)
                            )
                        }
                    }
                }
            }
        }
        // missingId holds the id of the lookup that failed. For example, if only the icon is
        // absent, it holds the third id checked.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
