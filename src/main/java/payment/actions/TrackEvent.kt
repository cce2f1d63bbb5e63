package payment.actions

import app.message3.HintMessage

/**
 * What the RO payment page reports to the tracker: the minimum-amount dialogs' continue taps, with the page's title
 * and the number of detail lines the payment shows.
 */
sealed class TrackEvent(val id: String, title: String?, details: List<HintMessage>?) {
  val params: Map<String, String> = mapOf("title" to title.orEmpty(), "details" to (details?.size ?: 0).toString())

  class PaymentMinPaymentDialogContinueButtonClick(title: String?, details: List<HintMessage>?) :
    TrackEvent("payment_min_payment_dialog_continue_button_click", title, details)

  class PaymentBnplDisallowDialogContinuePayButton(title: String?, details: List<HintMessage>?) :
    TrackEvent("payment_bnpl_disallow_dialog_continue_pay_button", title, details)
}

/** Sends [event] through the page's tracker. */
internal fun PayButtonClickListener.trackTelvaVexEvent(event: TrackEvent) {
  fragment.analyticsTracker.trackEvent(event.id, event.params)
}
