/*
 * Returns the view model for one of two fragments, chosen by the variant: ChangeEmailViewModel for
 * 0 and FavouritesViewModel otherwise. Each comes from ViewModelProvider with the fragment's own
 * factory, so repeated calls for the same fragment return the instance its store already holds.
 */
package app.changeemail.ui

import androidx.lifecycle.ViewModelProvider
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.profile.favourites.presentation.FavouritesFragment
import ru.briverio.profile.favourites.presentation.FavouritesViewModel
import ru.briverio.profile.settings.changeemail.presentation.ChangeEmailFragment
import ru.briverio.profile.settings.changeemail.presentation.ChangeEmailViewModel

internal class FragmentViewModelProvider(
    private val fragment: AnalyticsOpenFragment,
    private val variant: Int
) : () -> Any {
    override fun invoke(): Any {
        return (when (variant) {
            0 -> {
                (fragment as ChangeEmailFragment).run {
                    ViewModelProvider(this, viewModelFactory)
                        .get(ChangeEmailViewModel::class.java)
                }
            }
            else -> {
                (fragment as FavouritesFragment).run {
                    // The favourites factory is nullable, and !! throws NullPointerException if it
                    // is still unset when this runs.
                    ViewModelProvider(this, viewModelFactory!!)
                        .get(FavouritesViewModel::class.java)
                }
            }
        })
    }
}
