package listeners

import android.view.View
import app.pelderix.PaymentScheduleUi
import pelderix.success.PaymentScheduleAdapter

/** A schedule row's button: kind 1 is the reschedule button, which opens the row's payment to choose the amount. */
class PaymentScheduleClickListener(val adapter: PaymentScheduleAdapter, val kind: Int, val item: PaymentScheduleUi) : View.OnClickListener {
    override fun onClick(view: View) = adapter.callback.onPayClick(item)
}
