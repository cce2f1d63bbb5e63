package app.payphone

import app.payphone.advance.MyPayPhoneAdvanceFragment
import app.payphone.advance.PayPhoneFragment2
import pages.indicator.PageItem
import pages.indicator.PageSpec
import ru.briverio.service.R

/** The pages of the own-number top-up (MyPayPhoneFragment): the number, then the amount and term. */
object ServiceHistoryTab : PageSpec by PageItem(R.string.my_service_products_tab, PayPhoneFragment2::class.java)

object ServiceInfoTab : PageSpec by PageItem(R.string.tab_pay_phone_payment, MyPayPhoneAdvanceFragment::class.java)

/** The pages of a provider's top-up (PayPhoneDetailsFragment): the provider's fields, then the amount and term. */
object PayPhoneDetailsTab : PageSpec by PageItem(R.string.dashboard_screen_home_tab_detail, PayPhoneDetailsPage::class.java)

object PayPhoneAdvanceTab : PageSpec by PageItem(R.string.tab_pay_phone_payment, PayPhoneAdvanceFragment::class.java)
