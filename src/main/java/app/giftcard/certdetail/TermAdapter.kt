/*
 * Renders AvailableTerm entries as chips in a RecyclerView and passes a tapped entry, wrapped in a
 * one-item list, to onClick. onCreateViewHolder inflates the item layout and looks up its chip and
 * icon by id, throwing NullPointerException if either is missing. bind checks the chip whose term
 * equals selectedId and sets a plural year label from the term. The adapter keeps two pieces of
 * state shared by all rows: selectable and selectedId.
 */
package app.giftcard.certdetail

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ChipFrameBinding
import app.callable.ViewInflater
import androidx.viewbinding.ViewBindings as ViewFinder
import ru.briverio.service.R
import com.google.android.material.chip.Chip
import ru.briverio.core.utils.getPluralText
import ru.briverio.service.transferMoney.data.entity.AvailableTerm

class TermAdapter(
    var selectedId: Int,
    val onClick: (List<AvailableTerm>) -> Unit
) : RecyclerView.Adapter<TermAdapter.TermViewHolder>() {

    var selectable: Boolean = true
    val items = ArrayList<AvailableTerm>()

    /**
     * visibleItems refers to the same list as items, so adding to items directly changes what
     * getItemCount and onBindViewHolder see.
     */
    val visibleItems: ArrayList<AvailableTerm> = items

    override fun getItemCount(): Int {
        return visibleItems.size
    }

    override fun onBindViewHolder(holder: TermViewHolder, position: Int) {
        val item = visibleItems[position]
        with(holder) { itemBinding.bind(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TermViewHolder {
        val view = ViewInflater.inflate(parent, 2131558446, parent, false)
        // Binds the item views by hand and reports the first missing one.
        var missingId = 2131363382
        val chip = ViewFinder.findChildViewById(view, 2131363382) as Chip?
        if (chip != null) {
            missingId = 2131364890
            val iconImage = ViewFinder.findChildViewById(view, 2131364890) as ImageView?
            if (iconImage != null) {
                return TermViewHolder(ChipFrameBinding(view as FrameLayout, chip, iconImage))
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    inner class TermViewHolder(val itemBinding: ChipFrameBinding) : RecyclerView.ViewHolder(itemBinding.rootView) {

        fun ChipFrameBinding.bind(item: AvailableTerm) {
            // Only term 2 shows the icon; INVISIBLE keeps its layout space for the other terms.
            iconImage.visibility = if (item.term == 2) View.VISIBLE else View.INVISIBLE
            chip.apply {
                isChecked = selectedId == item.term
                text = context.getPluralText(
                    R.plurals.cert_detail_term_year, item.term
                )
                setOnClickListener {
                    // One accepted tap turns selectable off for every chip in this adapter, so
                    // later taps return here until something sets it back to true.
                    if (!selectable) {
                        return@setOnClickListener
                    }
                    selectable = false
                    selectedId = item.term
                    onClick(listOf(item))
                }
            }
        }
    }
}
