package payment.data

/** A pay service of /payment_services as the RO page lists it (the model app.payment2.PaymentRequest). */
typealias SuggestedService = app.payment2.PaymentRequest
