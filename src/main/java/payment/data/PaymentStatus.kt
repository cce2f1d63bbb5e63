package payment.data

/** A payment's confirmation as the RO status screen reads it (the model app.payment2.PaymentOperation). */
typealias PaymentStatus = app.payment2.PaymentOperation
