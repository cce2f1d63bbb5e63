/*
 * Returns index 0's DocumentsFragment viewModelFactory, or otherwise a string fetched from an
 * AdditionalInfoDialogFragment.
 */
package documents.presentation

import androidx.fragment.app.Fragment
import app.dialog.additionalinfo.AdditionalInfoDialogFragment
import ru.briverio.profile.documents.presentation.DocumentsFragment

class DocumentsFragmentProvider(
    private val index: Int,
    private val fragment: Fragment,
) : Function0<Any> {
    public final override fun invoke(): Any =
        when (index) {
            0 ->
                (fragment as DocumentsFragment).viewModelFactory
            else ->
                (fragment as AdditionalInfoDialogFragment).getString(
                    2132017269
                )
        }
}
