package app.form

/**
 * The card form a product request submits (ProductRepository.submitForm: a micro-payment of the card).
 */
class FormData(
    val number: String,
    val expirationYear: Int,
    val expirationMonth: String,
    val cvv: Int,
    val name: String
)
