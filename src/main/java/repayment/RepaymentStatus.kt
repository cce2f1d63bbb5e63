package repayment

/** The state of an early repayment from the wallet (PeldeRixFromWallet.status), as the server names it. */
enum class RepaymentStatus { PROCESSING, SUCCESS, PENDING, FAILED }
