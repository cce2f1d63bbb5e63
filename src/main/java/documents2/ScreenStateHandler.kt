package documents2

import androidx.lifecycle.Observer
import app.di.factories.PendingDeepLink
import imageloading.load
import ru.briverio.service.gift.presentation.GiftSendingFragment

/**
 * The sending page's observer of the gift's postcard and message (GiftViewModel.amountStates):
 * shows the chosen postcard in the page's postcard image (giftSendingPostcardAppCompatImageView,
 * the binding's iconImage), as the amount page does with GiftDetailsConsumer kind 0.
 */
class ScreenStateHandler(private val fragment: GiftSendingFragment) : Observer<PendingDeepLink> {
    override fun onChanged(value: PendingDeepLink) {
        // A null postcard or a postcard without an image leaves the image as it was.
        val uri = value.target?.uri ?: return
        with(fragment.binding.iconImage) {
            clipToOutline = true
            load(uri)
        }
    }
}
