/*
 * Shows a fixed list of carousel items in a RecyclerView, each as an icon, a title and a subtitle.
 * onCreateViewHolder inflates a layout by numeric id and looks up three children by id, throwing
 * NullPointerException that names the first one missing. onBindViewHolder then fills those views
 * from the item at the given position using its image and string resource ids.
 */
package ui.signup

import ui.binding2.ImageTextBinding
import app.profile.ui.ProfileCarousel as CarouselItem
import app.callable.ViewInflater
import androidx.viewbinding.ViewBindings as ViewFinder

import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textview.MaterialTextView

class CarouselAdapter(val items: List<CarouselItem>) :
    RecyclerView.Adapter<CarouselAdapter.CarouselViewHolder>() {

    inner class CarouselViewHolder(val binding: ImageTextBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselViewHolder {
        val view = ViewInflater.inflate(parent, 2131558442, parent, false)
        // Id of the child view reported when it is missing from the layout
        var missingId = 2131362365
        val iconImage = ViewFinder.findChildViewById(view, 2131362365) as AppCompatImageView?
        if (iconImage != null) {
            // missingId is advanced before each lookup, so when a lookup returns null the error
            // names exactly that view.
            missingId = 2131362366
            val subtitleText = ViewFinder.findChildViewById(view, 2131362366) as MaterialTextView?
            if (subtitleText != null) {
                missingId = 2131362367
                val titleText = ViewFinder.findChildViewById(view, 2131362367) as MaterialTextView?
                if (titleText != null) {
                    // The cast assumes the inflated root is a LinearLayout; any other root fails
                    // with ClassCastException instead of the missing-view message.
                    val layout = view as LinearLayout
                    val binding = ImageTextBinding(layout, iconImage, subtitleText, titleText)
                    return CarouselViewHolder(binding)
                }
            }
        }
        /**
         * getResourceName throws Resources.NotFoundException if the id itself is unknown.
         */
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: CarouselViewHolder, position: Int) {
        // Positions come from getItemCount, which is items.size, so the index stays in range while
        // the list is unchanged.
        val item = items[position]
        with(holder.binding) {
            iconImage.setImageResource(item.imageRes)
            // Strings are resolved through the root view's context, so they follow that context's
            // configuration.
            titleText.text = root.context.getString(item.titleRes)
            subtitleText.text = root.context.getString(item.subtitleRes)
        }
    }

    override fun getItemCount(): Int = items.size
}
