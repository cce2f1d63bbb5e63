package app.coupon2

import androidx.compose.foundation.lazy.LazyListScope
import app.coupon3.CouponUi

/**
 * Заполнение горизонтального списка купонов
 *
 * @property coupons список купонов
 * @property spacing ширина элемента списка
 * @property onClick обработчик нажатия на купон
 */
class CouponRowBuilder(
    private val coupons : List<CouponUi>,
    private val spacing: Float,
    private val onClick: (CouponUi) -> Unit

) : (LazyListScope) -> Unit {

    /**
     * Добавляет в список по элементу на каждый купон
     *
     * @param coupons область построения списка
     */
    override fun invoke (coupons: LazyListScope) {

        // One content helper is shared by all items and indexes the same list.
        val itemContent = CouponItemContent(this.coupons, this.spacing, this.onClick)
        // A null key keys items by position, so items follow their index, not the coupon.
        coupons.items(
            count = this.coupons.size,
            key = null,
            contentType = CouponIndexLookup(this.coupons),
            itemContent = { index -> itemContent(this, index) }
        )
    }
}
