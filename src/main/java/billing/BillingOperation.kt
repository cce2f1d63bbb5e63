/*
 * Plain immutable record of one billing operation; the icon and three text fields may be null.
 */
package billing

import android.net.Uri
import java.math.BigDecimal
import org.threeten.bp.LocalDate as DateValue

class BillingOperation(
    val id: String,
    val title: String,
    val icon: Uri?,
    val date: DateValue,
    val amount: BigDecimal,
    val subtitle: String?,
    val note: String?,
    val status: String,
    val comment: String?
)
