/*
 * Orders traders with the latest update date first by swapping the arguments passed to
 * compareValues.
 */
package shops.domain

import promotion.Model.TraderDomain

class DescendingUpdateDateComparator : Comparator<TraderDomain> {

    override fun compare(trader1: TraderDomain, trader2: TraderDomain): Int {
        // order from max to min
        return compareValues(trader2.updatedAt, trader1.updatedAt)
    }
}
