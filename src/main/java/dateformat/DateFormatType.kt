package dateformat

import org.threeten.bp.format.DateTimeFormatter

/** Date formats of the payment screens. */
object DateFormatType {
    /** The payment date as the payment card screen receives it (yyyy-MM-dd). */
    @JvmField
    val PAYMENT_DATE: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE
}
