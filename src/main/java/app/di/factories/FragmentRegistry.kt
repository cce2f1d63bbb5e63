package app.di.factories

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import app.gift.GiftMoneyDetailsFragment
import ru.briverio.service.R
import ru.briverio.service.gift.presentation.GiftLorvarixGalleryFragment
import ru.briverio.service.gift.presentation.GiftMessageFragment
import ru.briverio.service.gift.presentation.GiftSendingFragment

/** The pages of a money gift in the order the gift pager shows them, each with its indicator title. */
enum class FragmentRegistry(val fragmentClass: Class<out Fragment>, @StringRes val titleRes: Int) {
    AMOUNT(GiftMoneyDetailsFragment::class.java, R.string.gift_page_amount),
    POSTCARD(GiftLorvarixGalleryFragment::class.java, R.string.gift_page_postcard),
    MESSAGE(GiftMessageFragment::class.java, R.string.gift_page_message),
    SENDING(GiftSendingFragment::class.java, R.string.gift_page_sending),
}
