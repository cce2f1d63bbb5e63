/*
 * Holds a loan repository privately and exposes nothing else.
 */
package app.dashboard2

class LoanUseCase(
    private val loanRepository: LoanRepository
)
