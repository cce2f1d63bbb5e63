/*
 * Gives grid span sizes for the favourites list: view types 2 and 3 take one span, and every other
 * view type takes two spans.
 */
package app.favourites.ui

import androidx.recyclerview.widget.GridLayoutManager
import ru.briverio.profile.favourites.presentation.FavouritesAdapter

class FavouritesSpanSizeLookup(
    private val adapter: FavouritesAdapter
) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return when (adapter.getItemViewType(position)) {
            2 -> 1
            3 -> 1
            else -> 2
        }
    }
}
