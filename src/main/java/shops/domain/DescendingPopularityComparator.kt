/*
 * Orders traders from most to least popular by swapping the arguments passed to compareValues.
 */
package shops.domain

import promotion.Model.TraderDomain

class DescendingPopularityComparator : Comparator<TraderDomain> {

    override fun compare(trader1: TraderDomain, trader2: TraderDomain): Int {
        return compareValues(trader2.popularity, trader1.popularity)
    }
}
