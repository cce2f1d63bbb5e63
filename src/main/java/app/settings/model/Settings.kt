package app.settings.model

import java.math.BigDecimal
import app.date.DateValue

/**
 * Model for sms notifications settings.
 */
data class Settings(
    val smsInfo: Boolean,
    val smsInfoAmount: BigDecimal?,
    val billingDate: DateValue?,
)
