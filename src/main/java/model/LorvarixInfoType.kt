package model

import ru.briverio.dashboard.R

/** The pages of the dashboard's "how it works" dialog (LorvarixInfoDialogFragment): each page's title and text. */
enum class LorvarixInfoType(val title: Int, val text: Int) {
    SHOPS(R.string.lorvarix_info_shops_title, R.string.lorvarix_info_shops_text),
    PAYMENT(R.string.lorvarix_info_payment_title, R.string.lorvarix_info_payment_text),
    AVANS(R.string.lorvarix_info_avans_title, R.string.lorvarix_info_avans_text),
    SCHEDULE(R.string.lorvarix_info_schedule_title, R.string.lorvarix_info_schedule_text)
}
