/*
 * One callable type that does one of three jobs, picked by kind, and casts target and the argument
 * to what that job needs. Kind 0 runs target as a no-argument action. Kind 1 logs an SMS
 * confirmation event with the formatted phone number. Every other kind maps a service item into
 * the view model's product info and hands the same item back.
 */
package app.ui.screens

import analytics.AnalyticsEvent
import mobile.MobileServiceViewModel
import ru.briverio.core.utils.PhoneUtils
import ru.briverio.login.presentation.signUpV2.SignUpV2ErrorFragment
import service.ServiceItem
import service.ServiceItemMapper

class MultiActionLambda(private val kind: Int, private val target: Any) : Function1<Any?, Any?> {
    override fun invoke(arg0: Any?): Any? {
        when (kind) {
            0 -> {
                val function0 = target as () -> Unit
                function0()
                return Unit
            }
            1 -> {
                val screen = target as SignUpV2ErrorFragment
                // A null phone throws at the !! below, before anything is logged.
                val phone = arg0 as String?
                val event = AnalyticsEvent.SmsConfirmation()
                val params = hashMapOf(
                    "action" to "sms_confirm_reg",
                    "phone_number" to PhoneUtils.formatPhone(phone!!)
                )
                screen.analytics.logEvent(event, params)
                return Unit
            }
            else -> {
                val viewModel = target as MobileServiceViewModel
                val summary = ServiceItemMapper.toSummary(arg0 as ServiceItem)
                viewModel.productMetaInfo =
                    viewModel.mobileProductMapper.toProductDomain(summary, viewModel.serviceInfo)
                return arg0
            }
        }
    }
}
