package app.profile

import ru.briverio.lorvarix.R

/** The profile menu's entries (ProfileViewModel), each with its label; none is shown checked. */
enum class ProfileItem(val labelRes: Int, val checked: Boolean = false) {
    PAYMENT_SCHEDULE(R.string.profile_payment_schedule),
    HISTORY(R.string.profile_history),
    LORVARIX_CARD(R.string.profile_card),
    TYPE_OF_PYMENTS(R.string.profile_payment_types),
    TYPE_OF_PYMENTS_WITH_CARD(R.string.profile_payment_types),
    PROMO_CODES(R.string.profile_promo_codes),
    SETTINGS(R.string.profile_settings),
    CHAT(R.string.profile_chat),
    FAQ_AND_SUPPORT(R.string.profile_faq),
    ABOUT(R.string.profile_about),
}
