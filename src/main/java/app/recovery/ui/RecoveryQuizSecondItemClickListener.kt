/*
 * On a dropdown item click, stores the chosen string as lastTrader in the quiz view model state,
 * then calls updateState.
 */
package app.recovery.ui

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import ru.briverio.login.presentation.recovery.quiz.RecoveryQuizFragment

internal class RecoveryQuizSecondItemClickListener(
    val adapter: ArrayAdapter<*>,
    val fragment: RecoveryQuizFragment,
) : AdapterView.OnItemClickListener {
    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // Null items are skipped, and a non-String item fails the cast with ClassCastException.
        val date = adapter.getItem(position)
            ?.let {
                it as String
            }
        if (date != null) {
            with(fragment.viewModel) {
                state = state.copy(lastTrader = date)
                updateState()
            }
        }
    }
}
