/*
 * Shows rating criteria in a RecyclerView, with one row per position and items.size rows in all.
 * Each row's title and label come from two fixed, position-ordered string sets. Its rating text
 * and icon come from whichever RatingItem has a titleText equal to that title. Rows are matched to
 * data by text, not by the order of items.
 */
package app.creditrating

import ru.briverio.service.R
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding2.CreditRatingItemBinding
import app.callable.ViewInflater
import app.credit.model.RatingItem

class CreditRatingListAdapter(
    private val context: Context,
    private val items: List<RatingItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Index n holds the title of row n, and the strings are read from context once, when the
     * adapter is built.
     */
    private val titles = arrayListOf(
        context.getString(R.string.service_credit_rating_title_developer),
        context.getString(R.string.service_credit_rating_title_seat),
        context.getString(R.string.service_credit_rating_title_quality),
        context.getString(R.string.service_credit_rating_title_finance),
        context.getString(R.string.service_credit_rating_title_growth),
        context.getString(R.string.service_credit_rating_title_attendance)
    )

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The row is inflated without attaching to parent, since RecyclerView adds it itself, and
        // the four child views are then looked up one after another.
        val view = ViewInflater.inflate(parent, R.layout.credit_rating_item, parent, false)

        // The id of the first view that is not found is reported in the exception
        var missingId = R.id.labelText
        val labelText = ViewBindings.findChildViewById<TextView>(view, R.id.labelText)
        if (labelText != null) {
            missingId = R.id.iconImage
            val iconImage = ViewBindings.findChildViewById<ImageView>(view, R.id.iconImage)
            if (iconImage != null) {
                missingId = R.id.ratingText
                val ratingText = ViewBindings.findChildViewById<TextView>(view, R.id.ratingText)
                if (ratingText != null) {
                    missingId = R.id.titleText
                    val titleText = ViewBindings.findChildViewById<TextView>(view, R.id.titleText)
                    if (titleText != null) {
                        return ItemViewHolder(
                            CreditRatingItemBinding(
                                view as ConstraintLayout,
                                labelText,
                                iconImage,
                                ratingText,
                                titleText
                            )
                        )
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val title = titles[position]

        with((holder as ItemViewHolder).binding) {
            // Every item is scanned. If several share the title, the last one's values remain, and
            // if none matches, ratingText and iconImage keep what they showed before.
            items.forEach {
                if (it.titleText == title){
                    ratingText.text = it.ratingText
                    // Scores 1, 2 and 3 choose the three state icons, so score 2 gives
                    // ic_creditrating_item_state_good. Any other score leaves the icon unchanged.
                    when(it.score){
                        1 -> iconImage.setImageDrawable(context.getDrawable(R.drawable.ic_creditrating_item_state_bad))
                        2 -> iconImage.setImageDrawable(context.getDrawable(R.drawable.ic_creditrating_item_state_good))
                        3 -> iconImage.setImageDrawable(context.getDrawable(R.drawable.creditrating_item_state_ok))
                    }
                }
            }

            // Labels follow the same order as titles, so position 1 pairs the seat title with the
            // payment discipline label. Positions past 5 get no label change.
            when(position){
                0 -> labelText.text = context.getString(R.string.service_credit_rating_label_developer)
                1 -> labelText.text = context.getString(R.string.service_credit_rating_label_payment_discipline)
                2 -> labelText.text = context.getString(R.string.service_credit_rating_label_quality)
                3 -> labelText.text = context.getString(R.string.service_credit_rating_label_finance)
                4 -> labelText.text = context.getString(R.string.service_credit_rating_label_growth)
                5 -> labelText.text = context.getString(R.string.service_credit_rating_label_attendance)
            }


            titleText.text = title
        }

    }

    class ItemViewHolder(val binding: CreditRatingItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
