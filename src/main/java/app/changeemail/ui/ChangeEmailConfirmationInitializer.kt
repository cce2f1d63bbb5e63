/*
 * Applies window-inset spacing to a fragment's views, with the integer variant choosing which
 * concrete fragment the shared BaseNavigationFragment is cast to. Variant 0 applies inset margins
 * to the change-email confirmation root view. Any other value applies inset padding to three views
 * of the favourites screen.
 */
package app.changeemail.ui

import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.utils.applyWindowInsetMargins
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.profile.favourites.presentation.FavouritesFragment
import ru.briverio.profile.settings.changeemail.presentation.ChangeEmailConfirmationFragment

internal class ChangeEmailConfirmationInitializer(
    private val fragment: BaseNavigationFragment,
    private val variant: Int
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> {
                // The cast throws ClassCastException if the variant does not match the fragment's
                // real type, and the else branch below has the same rule.
                val confirmationFragment = fragment as ChangeEmailConfirmationFragment
                applyWindowInsetMargins(
                    confirmationFragment.binding.root,
                    519
                )
            }
            else -> {
                val favouritesFragment = fragment as FavouritesFragment
                applyWindowInsetPadding(favouritesFragment.binding.favoritesContainerConstraintLayout, 1)
                applyWindowInsetPadding(favouritesFragment.binding.favoritesListRecyclerView, 2)
                applyWindowInsetPadding(favouritesFragment.binding.favouritesErrorStateView, 2)
            }
        }
    }
}
