package model

/** The dashboard's quick actions (QuickActionsViewModel.onLoanClicked). */
enum class LoanType {
    PAYMENTS, CASH_LOAN, PAYMENTS_SCHEDULE, NOTIFICATIONS, DETAILS, CARDS, REFERRAL, LIMIT_INCREASE, HISTORY, VIRTUAL_CARD
}
