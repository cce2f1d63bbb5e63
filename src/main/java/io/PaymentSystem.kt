package io

/** The card's payment system, as the trader web-site page draws it. */
enum class PaymentSystem { VISA, MASTER_CARD, MIR, LORVARIX }
