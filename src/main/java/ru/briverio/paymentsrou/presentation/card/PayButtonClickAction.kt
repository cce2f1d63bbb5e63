/*
 * Validates the card fields held by the card view model and, if they all pass, asks its payment
 * repository to create a payment intent. The constructor fixes the order's amount, reference,
 * description, date and recurring flag. invoke reads the current card values from the view model's
 * state flows and returns early on any invalid field. Otherwise it hands the repository's result
 * to two handlers that are both built around the same view model.
 */
package ru.briverio.paymentsrou.presentation.card

import app.ui2.CallbackAction
import org.threeten.bp.LocalDate as DateValue
import paymentcard2.ErrorReasonHandler
import ru.briverio.core.utils.LuhnValidator.isLuhnValid
import java.math.BigDecimal

class PayButtonClickAction(
    private val viewModel: PayCardTelvaVexViewModel,
    private val additionalNotifications: Boolean,
    private val amount: BigDecimal,
    private val reference: String?,
    private val description: String?,
    private val cl: DateValue?,
    private val createRecurring: Boolean?
) {
    suspend operator fun invoke() {
        val vm = viewModel
        val cardowner = vm.cardholderName
        val cvc = vm.cvc
        val expiry = vm.expiry
        val cardNumber = vm.cardNumber
        val state = vm.state

        state.j(PayCardTelvaVexViewModel.PayCardState.Loading)

        // Nothing is sent while any of the entered fields is invalid.
        val number = cardNumber.value
        // A 19-character Luhn-valid number with an expiry such as "07/26" passes; the year sent is
        // then 26 and the month is 7.
        if (!isLuhnValid(number) || number.length != 19 || !vm.isExpiryValid(expiry.value)) return
        val code = cvc.value
        if (code.length != 3 || code.toIntOrNull() == null || cardowner.value.isBlank()) return
        val year = expiry.value.takeLast(2).toIntOrNull() ?: return
        val month = vm.expiryMonth ?: return
        val name = cardowner.value ?: return

        // Holds "additional_notifications" when the flag is set; otherwise the list is empty.
        val notificationTypes =
            listOfNotNull(if (additionalNotifications) "additional_notifications" else null)
        state.j(PayCardTelvaVexViewModel.PayCardState.Processing)

        // createRecurring must be non-null here, since the !! throws otherwise; a null date falls
        // back to DateValue.createDefault().
        val createIntentResult = vm.paymentRepository.createPaymentIntent(
            amount,
            reference,
            cardNumber.value,
            cvc.value,
            year,
            month,
            name,
            description,
            (cl ?: DateValue.createDefault()),
            createRecurring!!,
            notificationTypes
        )
        // fold routes the outcome to one of the two handlers, and both handlers hold the view
        // model.
        createIntentResult.fold(ErrorReasonHandler(vm), CallbackAction(2, vm))
    }
}
