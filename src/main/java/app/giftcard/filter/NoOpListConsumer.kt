/*
 * Category list callback that does nothing; default for onGiftCategoriesApplied.
 */
package app.giftcard.filter

import ru.briverio.service.giftCard.data.model.GiftCategory

internal class NoOpListConsumer : (List<GiftCategory>) -> Unit {
    override fun invoke(p1: List<GiftCategory>) {}
}
