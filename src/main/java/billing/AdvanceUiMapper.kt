package billing

/**
 * Turns a loan of the history into the row the advances tab shows. The repository already builds
 * the row's fields (title, icon, date, amount, category, status), so the row is the operation.
 */
class AdvanceUiMapper {
    fun map(advance: BillingOperation): BillingOperation = advance
}
