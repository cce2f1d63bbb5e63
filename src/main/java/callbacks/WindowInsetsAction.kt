package callbacks

import androidx.core.view.WindowInsetsCompat
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.profile.favourites.presentation.FavouritesFragment

/** The favourites screen edge to edge: the toolbar clear of the status bar, the list of the navigation bar. */
class WindowInsetsAction(private val fragment: FavouritesFragment) : () -> Unit {
    override fun invoke() {
        fragment.binding.toolbar.applyWindowInsetPadding(WindowInsetsCompat.Type.statusBars())
        fragment.binding.recyclerView.applyWindowInsetPadding(WindowInsetsCompat.Type.navigationBars())
    }
}
