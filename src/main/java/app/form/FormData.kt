package app.form

/**
 * The card form a product request submits (ProductRepository.submitForm: a micro-payment of the card), in the order the old
 * transfer flow's card page gives it (transferMoneyClickedContinuation).
 */
class FormData(
    val expirationMonth: String,
    val expirationYear: Int,
    val cvv: Int,
    val name: String,
    val number: String
)
