/*
 * Applies window inset padding, with the same argument 2, to the fragment's list and error views.
 */
package app.loanhistory

import ru.briverio.core.utils.applyWindowInsetPadding

class IncomesViewSetup(
    private val fragment: LoanHistoryIncomesFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.binding.recyclerView.applyWindowInsetPadding(2)
        fragment.binding.errorState.applyWindowInsetPadding(2)
    }

}
