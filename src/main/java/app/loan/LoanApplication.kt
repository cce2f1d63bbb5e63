package app.loan

import android.net.Uri
import java.math.BigDecimal
import app.model.DateTime

/**
 * amount, availableDocuments and loanDetails are required; every other field may be null.
 */
class LoanApplication(
    val name: String?,
    val amount: BigDecimal,
    val availableDocuments: ArrayList<out List<LoanDocument>>,
    val bank: DateTime?,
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
