/*
 * One Function1 whose index chooses the behaviour: test an ArchiveDocument for ARCHIVED, bind
 * ErrorAnimationBinding to a fragment's view, or return a fresh MutableStateFlow.
 */
package documents.presentation

import androidx.fragment.app.Fragment
import app.archive.model.ArchiveDocument
import app.archive.model.DocumentStatus
import kotlinx.coroutines.flow.MutableStateFlow
import ui.binding2.ErrorAnimationBinding

class DocumentsPredicate(
    private val index: Int
) : Function1<Any, Any> {
    public final override fun invoke(it: Any): Any =
        when (index) {
            0 ->
                (it as ArchiveDocument).type == DocumentStatus.ARCHIVED
            1 -> {
                val fragment: Fragment = it as Fragment
                // requireView throws IllegalStateException when the fragment has no view yet.
                ErrorAnimationBinding.bind(fragment.requireView())
            }
            else -> {
                // Only checks the type, so a non-String argument throws.
                it as String
                MutableStateFlow(Unit)
            }
        }
}
