/*
 * Holds display-ready coupon fields and maps a domain Coupon into them. The mapper copies EMPTY
 * and overrides all five fields, so no EMPTY value reaches the result.
 */
package app.coupon3

import app.coupon.Coupon
import ru.briverio.shops.R
import ru.briverio.core.utils.StringProvider as StringResolver
import ru.briverio.core.utils.formatDayMonthNameYear

data class CouponUi(
    val bannerUrl: String,
    val title: String?,
    val subTitle: String?,
    val description: String?,
    val promocode: String?,
) {
    companion object {
        val EMPTY = CouponUi(
            bannerUrl = "",
            title = null,
            subTitle = null,
            description = null,
            promocode = null
        )
    }

    object CouponUiMapper {
        fun Coupon.toUi(stringResolver: StringResolver): CouponUi {
            // A null imageUrl becomes an empty string through orEmpty, because bannerUrl is
            // non-nullable. The subtitle comes from the screen_coupon_valid resource, filled with
            // dateEnd formatted as day, month name and year.
            return CouponUi.EMPTY.copy(
                bannerUrl = this.imageUrl.orEmpty(),
                title = this.header,
                subTitle = stringResolver.getFormattedString(
                    R.string.screen_coupon_valid,
                    this.dateEnd.formatDayMonthNameYear()
                ),
                description = this.comment,
                promocode = this.promoCode
            )
        }
    }
}
