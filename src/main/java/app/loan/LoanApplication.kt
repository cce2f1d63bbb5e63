/*
 * Holds one loan application's data as an immutable value: most descriptive fields are nullable,
 * while amount, available documents and loan details are always present.
 */
package app.loan

import android.net.Uri
import java.math.BigDecimal
import factory.AdvanceDocument
import org.threeten.bp.LocalDateTime as DateTime

class LoanApplication(
    val name: String?,
    val amount: BigDecimal,
    val availableDocuments: List<AdvanceDocument>,
    val date: DateTime?,
    val code: String?,
    val status: String?,
    val description: String?,
    val term: Int?,
    val iconUri: Uri?,
    val label: String?,
    val loanDetails: List<LoanDetails>,
    val rate: Float?,
    val note: String?
)
