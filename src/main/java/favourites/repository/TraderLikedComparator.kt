/*
 * Orders traders whose like is true or null before those whose like is false.
 */
package favourites.repository

import promotion.Model.TraderDomain

class TraderLikedComparator<T> : Comparator<TraderDomain> {
    override fun compare(first: TraderDomain, second: TraderDomain): Int {
        return compareValues(first.like == false, second.like == false)
    }
}
