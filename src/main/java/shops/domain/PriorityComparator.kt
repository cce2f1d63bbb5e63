package shops.domain

import app.coupon.Coupon

// Coupons with a priority come first, ordered by it; ties and coupons without one by last update date.
class PriorityComparator : Comparator<Coupon> {

    override fun compare(coupon1: Coupon, coupon2: Coupon): Int {
        val p1 = coupon1.priority
        val u1 = coupon1.updatedAt
        return when {
            p1 == null && coupon2.priority == null -> {
                // Oldest update first when neither coupon has a priority.
                u1.compareTo(coupon2.updatedAt)
            }

            // A coupon without a priority sorts after any coupon that has one.
            p1 == null -> {
                1
            }

            coupon2.priority == null -> {
                -1
            }

            else -> {
                val p2 = coupon2.priority
                if (p1 == p2) {
                    u1.compareTo(coupon2.updatedAt)
                } else {
                    // Lower priority values come first; equal priorities fall back to oldest
                    // update.
                    p1.compareTo(p2)
                }
            }
        }
    }
}
