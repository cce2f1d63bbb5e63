/*
 * Lazy initializer that fetches the fragment-scoped AdvancesViewModel from ViewModelProvider using
 * the fragment's injected viewModelFactory.
 */
package loan.history

import androidx.lifecycle.ViewModelProvider

internal class LoanHistoryViewModelFactory(private val fragment: LoanHistoryAdvancesFragment) :
    () -> AdvancesViewModel {
    override fun invoke(): AdvancesViewModel =
        ViewModelProvider(fragment, fragment.viewModelFactory)[AdvancesViewModel::class.java]

}
