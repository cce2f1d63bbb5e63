package app.payment.web

import android.view.View
import app.dialog.additionalinfo.AdditionalInfoDialogFragment
import com.effective.payments.presentation.PaymentFragment
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.ticket.adapter.fingerprints.RatingCommentHolder

/**
 * Click listener shared by two screens: for [SWITCHING_WEB] it opens [AdditionalInfoDialogFragment]
 * from a [PaymentFragment], otherwise it hands the click to a [RatingCommentHolder].
 */
class SwitchingClickListener(
    private val switchingType: Int,
    private val target: Any
) : View.OnClickListener {

    /**
     * The cast on target must match switchingType. A mismatched pair throws ClassCastException on
     * click, not when the listener is built.
     */
    override fun onClick(v: View) {
        when (switchingType) {
            SWITCHING_WEB -> {
                AdditionalInfoDialogFragment().show(
                    (target as PaymentFragment).parentFragmentManager,
                    null
                )
            }

            else -> RatingCommentHolder.d(target as RatingCommentHolder, v)
        }
    }

    companion object {
        /**
         * Any other value sends the click to the RatingCommentHolder branch.
         */
        private const val SWITCHING_WEB = 0
    }
}
