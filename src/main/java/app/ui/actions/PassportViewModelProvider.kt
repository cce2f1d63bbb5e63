/*
 * Returns the PassportViewModel scoped to the fragment, created through its viewModelFactory;
 * repeated calls return the same stored instance.
 */
package app.ui.actions

import androidx.lifecycle.ViewModelProvider
import ru.briverio.passport.presentation.PassportFragment
import ru.briverio.passport.presentation.PassportViewModel

class PassportViewModelProvider(
    val fragment: PassportFragment,
) : () -> PassportViewModel {

    override fun invoke(): PassportViewModel =
        ViewModelProvider(fragment, fragment.viewModelFactory)[PassportViewModel::class.java]
}
