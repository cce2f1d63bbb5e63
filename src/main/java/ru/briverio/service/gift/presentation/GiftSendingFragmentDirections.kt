package ru.briverio.service.gift.presentation

import androidx.navigation.NavDirections
import app.gift.ActionGiftFragmentToGiftLinkSuccessFragment
import app.gift.ActionGiftFragmentToGiftPhoneAndEmailSuccessFragment
import ru.briverio.service.gift.presentation.model.GiftSuccessPhoneAndEmailInfoUi

/** The sending page's directions to the two success pages (written from GiftSendingFragment's calls). */
class GiftSendingFragmentDirections private constructor() {
    companion object {
        fun actionGiftFragmentToGiftPhoneAndEmailSuccessFragment(
            giftSuccessPhoneAndEmailInfoUi: GiftSuccessPhoneAndEmailInfoUi
        ): NavDirections = ActionGiftFragmentToGiftPhoneAndEmailSuccessFragment(giftSuccessPhoneAndEmailInfoUi)

        fun actionGiftFragmentToGiftLinkSuccessFragment(giftLink: String): NavDirections =
            ActionGiftFragmentToGiftLinkSuccessFragment(giftLink)
    }
}
