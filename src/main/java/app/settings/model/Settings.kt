package app.settings.model

import java.math.BigDecimal
import org.threeten.bp.LocalDate as DateValue

/**
 * Model for sms notifications settings.
 */
data class Settings(
    val smsInfo: Boolean,
    val smsInfoAmount: BigDecimal?,
    val billingDate: DateValue?,
)
