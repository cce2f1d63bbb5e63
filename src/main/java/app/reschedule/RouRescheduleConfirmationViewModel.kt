/*
 * Holds the dependencies and state that ConfirmClickListener reads: the navigator, the shift
 * service, the selected billing date and the processing flag.
 */
package app.reschedule

import app.navigation.Navigator
import app.ui.bridges.BaseViewModel
import ru.briverio.core.utils.StringProvider
import ru.briverio.paymentsrou.presentation.models.RouReschedulePaymentVariantUi
import domain.ShiftService

class RouRescheduleConfirmationViewModel(
    val navigator: Navigator,
    val shiftService: ShiftService,
    val stringResolver: StringProvider
) : BaseViewModel() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var billingAvailableDate: RouReschedulePaymentVariantUi
    var isProcessing: Boolean = false
}
