package billing

/** The incomes tab's mapper; the incomes come from the repository as rows (BillingTitleItem) already. */
class IncomeUiMapper
