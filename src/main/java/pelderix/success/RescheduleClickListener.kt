package pelderix.success

import android.view.View
import app.pelderix.PaymentScheduleUi

/** Opens the payment of a schedule row. */
class RescheduleClickListener(val adapter: PaymentScheduleAdapter, val item: PaymentScheduleUi) : View.OnClickListener {
    override fun onClick(view: View) = adapter.callback.onPayClick(item)
}
