package payment

/** Payment system of the virtual card, read from the prefix of the server's payment_system. */
enum class CardScheme {
    VISA,
    MIR,
    MASTERCARD,
    UNSUPPORTED,
}
