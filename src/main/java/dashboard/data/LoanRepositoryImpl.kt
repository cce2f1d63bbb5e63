/*
 * Wraps the services request in a LiveData that emits its single result once observed.
 */
package dashboard.data

import androidx.lifecycle.liveData
import app.dashboard2.LoanRepository
import dashboard4.DashboardApi

internal class LoanRepositoryImpl(private val api: DashboardApi) : LoanRepository {
    override fun fetchLoans() = liveData {
        emit(api.fetchServices())
    }
}
