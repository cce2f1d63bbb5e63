/*
 * Orders liked categories before unliked ones, because false sorts before true.
 */
package favourites.repository

import app.ui.model.TraderCategoryDomain as TraderCategory2

class TraderCategoryComparator<T> : Comparator<TraderCategory2> {
    override fun compare(first: TraderCategory2, second: TraderCategory2): Int {
        return compareValues(!first.like, !second.like)
    }
}
