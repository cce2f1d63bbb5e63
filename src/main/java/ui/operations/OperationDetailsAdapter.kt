/*
 * RecyclerView adapter that shows a list of HintMessage rows, each inflated from
 * ConstraintCardBinding. Every bind chooses between title and icon from isPaymentMode. Icon taps
 * go to the OperationDetailsView passed in, which each view holder stores as an
 * OperationClickListener. Badge taps are published through itemClicks, and only for messages that
 * have a link.
 */
package ui.operations

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.message3.HintMessage
import app.ui.bridges.SingleLiveEvent
import java.util.ArrayList
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.hideView
import ru.briverio.core.utils.showView
import ru.briverio.core.views.operationDetails.OperationDetailsView
import ui.binding5.ConstraintCardBinding

class OperationDetailsAdapter(val items: ArrayList<HintMessage>,
                              operationDetailsView: OperationDetailsView):
    RecyclerView.Adapter<OperationDetailsAdapter.OperationDetailsViewHolder>() {

    /**
     * Kept so that every view holder created later can be handed the same click target.
     */
    private val operationDetailsView: OperationDetailsView = operationDetailsView
    /**
     * Read only inside onBindViewHolder, so changing it affects only rows bound afterwards.
     */
    var isPaymentMode = false
    /**
     * Emits the tapped message. A badge listener is attached only when the message's link is
     * non-null.
     */
    val itemClicks = SingleLiveEvent<HintMessage>()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: OperationDetailsViewHolder, position: Int) {
        val operationDetail: HintMessage = items[position]
        // Payment mode shows the icon and hides the title; otherwise the reverse.
        with(holder.itemBinding) {
            if (isPaymentMode) {
                titleView.hideView(true)
                iconView.showView()
            } else {
                titleView.showView()
                iconView.hideView(true)
            }

            // The lambda captures this position's message, and each bind replaces it, so a
            // recycled holder reports the message it currently shows.
            iconView.setOnClickListener { holder.operationDetailsView.onOperationClick(operationDetail) }
            subtitleView.text = operationDetail.text
            titleView.text = operationDetail.description
            if (operationDetail.link != null) {
                badgeIcon.showView()
                badgeIcon.setOnClickListener { itemClicks.setValue(operationDetail) }
            } else{
                badgeIcon.hideView(true)
            }

            // Caption and image share a single condition, so they are always shown or hidden
            // together.
            if (operationDetail.caption != null) {
                captionView.text = operationDetail.caption
                captionView.showView()
                imageView.showView()
            } else {
                captionView.hideView(true)
                imageView.hideView(true)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OperationDetailsViewHolder {
        return OperationDetailsViewHolder(
            ConstraintCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            operationDetailsView
        )
    }

    /**
     * Keeping the listener on the holder lets the icon click lambda in onBindViewHolder reach it
     * through the holder.
     */
    inner class OperationDetailsViewHolder(val itemBinding: ConstraintCardBinding, operationDetailsView: OperationDetailsView) :
        RecyclerView.ViewHolder(itemBinding.root) {

        internal val operationDetailsView: OperationClickListener = operationDetailsView
    }
}
