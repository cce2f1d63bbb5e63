/*
 * On a dropdown item click, stores the chosen string as lastPurchaseDate in the quiz view model
 * state, then calls updateState to apply it.
 */
package app.recovery.ui

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import ru.briverio.login.presentation.recovery.quiz.RecoveryQuizFragment

internal class RecoveryQuizFirstItemClickListener(
    val adapter: ArrayAdapter<*>,
    val fragment: RecoveryQuizFragment,
) : AdapterView.OnItemClickListener {
    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // A null item is ignored, while a non-null item that is not a String throws
        // ClassCastException.
        val date = adapter.getItem(position)
            ?.let {
                it as String
            }
        if (date != null) {
            with(fragment.viewModel) {
                state = state.copy(lastPurchaseDate = date)
                updateState()
            }
        }
    }
}
