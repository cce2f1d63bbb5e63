package app.coupon2

import app.coupon3.CouponUi

/**
 * Тип содержимого элемента списка купонов: проверяет индекс и всегда возвращает null
 *
 */
class CouponIndexLookup (
    private val coupon: List<CouponUi>
) : (Int) -> Any? {

    override operator fun invoke(index: Int) : Any? {

        // Indexing throws for an out-of-range index before null is returned.
        coupon[index]
        return null
    }
}
