package payment

/** Action run when the tinted link of an amount text is tapped (setAmountText). */
fun interface PaymentAction {
    fun onAction()
}
