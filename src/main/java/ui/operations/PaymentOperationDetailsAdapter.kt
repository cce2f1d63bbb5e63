/*
 * RecyclerView adapter for HintMessage rows inflated from ConstraintItemBinding, binding each row
 * the same way as OperationDetailsAdapter. Icon taps go to the listener passed to each holder, and
 * badge taps to itemClicks when a link exists. The difference is a divider controlled by the
 * constructor flag isLast. That flag applies to the whole adapter rather than to a position.
 */
package ui.operations

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.message3.HintMessage
import app.ui.bridges.SingleLiveEvent
import java.util.ArrayList
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.hideView
import ru.briverio.core.utils.showView
import ru.briverio.core.views.operationDetails.OperationDetailsView
import ui.binding5.ConstraintItemBinding

class PaymentOperationDetailsAdapter(val items: ArrayList<HintMessage>,
                                     operationDetailsView: OperationDetailsView,
                                     private val isLast: Boolean):
    RecyclerView.Adapter<PaymentOperationDetailsAdapter.PaymentViewHolder>() {

    /**
     * The OperationDetailsView is stored as an OperationClickListener and passed to every view
     * holder.
     */
    private val clickListener: OperationClickListener = operationDetailsView
    var isPaymentMode = false
    val itemClicks = SingleLiveEvent<HintMessage>()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: PaymentViewHolder, position: Int) {
        val operationDetail: HintMessage = items[position]
        with(holder.itemBinding) {
            if (isPaymentMode) {
                titleView.hideView(true)
                iconView.showView()
            } else {
                titleView.showView()
                iconView.hideView(true)
            }

            // Each bind resets this listener with the current message, so recycled holders never
            // report a stale row.
            iconView.setOnClickListener { holder.listener.onOperationClick(operationDetail) }
            subtitleView.text = operationDetail.text
            titleView.text = operationDetail.description
            // Rows without a link hide the badge, and their taps are never published through
            // itemClicks.
            if (operationDetail.link != null) {
                badgeIcon.showView()
                badgeIcon.setOnClickListener { itemClicks.setValue(operationDetail) }
            } else{
                badgeIcon.hideView(true)
            }

            // A null caption hides both the caption and the image.
            if (operationDetail.caption != null) {
                captionView.text = operationDetail.caption
                captionView.showView()
                imageView.showView()
            } else {
                captionView.hideView(true)
                imageView.hideView(true)
            }

            // This is set on every bind, so the divider state of a recycled view never carries
            // over between rows.
            dividerView.visibility = if (isLast) View.GONE else View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentViewHolder {
        return PaymentViewHolder(
            ConstraintItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            clickListener
        )
    }

    /**
     * The listener is held per holder so that the icon click lambda can reach it through the
     * holder.
     */
    inner class PaymentViewHolder(val itemBinding: ConstraintItemBinding, listener: OperationClickListener) :
        RecyclerView.ViewHolder(itemBinding.root) {

        internal val listener: OperationClickListener = listener
    }
}
