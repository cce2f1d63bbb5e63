package app.di.factories

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import app.gift.GiftMoneyDetailsFragment
import ru.briverio.service.R
import ru.briverio.service.gift.presentation.GiftMessageFragment
import ru.briverio.service.gift.presentation.GiftSendingFragment

/**
 * The pages of a money gift in the order the gift pager shows them, each with its indicator title. The
 * postcard gallery is a destination of the gift graph that the message page opens.
 */
enum class FragmentRegistry(val fragmentClass: Class<out Fragment>, @StringRes val titleRes: Int) {
    MESSAGE(GiftMessageFragment::class.java, R.string.gift_page_message),
    AMOUNT(GiftMoneyDetailsFragment::class.java, R.string.gift_page_amount),
    SENDING(GiftSendingFragment::class.java, R.string.gift_page_sending),
}
