package app.dashboard2

interface LoanRepository {
    fun getLoans(): androidx.lifecycle.k_2<app.LoanWrapper>
}
