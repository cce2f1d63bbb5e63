package period

import android.widget.CompoundButton
import app.payment.model2.PaymentLimit
import ru.briverio.service.common.presentation.MonthPeriodsAdapter

/**
 * A term chip turned on reports its term to the adapter's callback.
 */
class MonthPeriodsListener(
    private val item: PaymentLimit,
    private val adapter: MonthPeriodsAdapter<*>,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        if (isChecked) adapter.callback.onMonthSelected(item.limitId)
    }
}
