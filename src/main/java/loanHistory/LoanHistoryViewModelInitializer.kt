/*
 * Invoking this returns LoanHistoryViewModel from ViewModelProvider, built with the fragment's
 * viewModelFactory.
 */
package loanHistory

import androidx.lifecycle.ViewModelProvider
import ru.briverio.profile.loanHistory.presentation.LoanHistoryFragment

class LoanHistoryViewModelInitializer(
    private val fragment: LoanHistoryFragment
): () -> LoanHistoryViewModel {

    override fun invoke(): LoanHistoryViewModel {
        // The fragment is the store owner, so repeated invocations share one instance.
        return ViewModelProvider(
            fragment,
            fragment.viewModelFactory
        ).get(LoanHistoryViewModel::class.java)
    }
}
