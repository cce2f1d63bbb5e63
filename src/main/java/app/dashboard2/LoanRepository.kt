/*
 * Loans arrive as LiveData holding an error reason or service categories.
 */
package app.dashboard2

interface LoanRepository {
    fun fetchLoans(): androidx.lifecycle.LiveData<core.result.Either<ru.briverio.core.entity.ErrorReason, List<ru.briverio.core.entity.suggestion.ServiceCategory>>>
}
