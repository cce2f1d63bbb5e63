package ru.briverio.service.virtualCard.model

import app.payment.model2.PaymentLimit
import java.math.BigDecimal

/** A term the card can be set to (its id, months, the card's limit), active when it is the card's term now. */
class LoanRepaymentTerm(termId: Int, months: Int, limit: BigDecimal, isCurrent: Boolean) :
    PaymentLimit(termId, months, limit, isCurrent)
