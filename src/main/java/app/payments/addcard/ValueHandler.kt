package app.payments.addcard

import com.effective.payments.presentation.addCardScreen.AddCardFragment
import app.shops.data.VirtualCardRepositoryImpl
import ru.briverio.shops.data.entity.VirtualCardNetwork
import ru.briverio.common.MainActivity
import ru.briverio.core.utils.showToast
import ru.briverio.profile.paymentsSchedule.presentation.PaymentsScheduleContainerFragment
import ru.briverio.profile.paymentsSchedule.presentation.PaymentsScheduleContainerViewModel
import app.compose.ComposeState
import app.main.MainViewModel
import kotlin.Function1

/**
 * Side-effect branches return Unit; the other branches return the value they build.
 */
class ValueHandler(private val index: Int, private val target: Any) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        // index selects which callback body this instance runs
        when (index) {
            0 ->
                {
                val fragment = target as AddCardFragment
                val context = fragment.requireContext()
                showToast(context, arg as String)
                return Unit
            }

            1 ->
                {
                val activity = target as MainActivity

                val sessionUseCase = activity.sessionUseCase
                val prefs = activity.sharedPreferences
                return MainViewModel(sessionUseCase, prefs, activity.userDataCollector, activity.authApi, activity.deepLinkHandler, activity.sunCoChatInitializer)
            }

            2 ->
                {
                val repository = target as VirtualCardRepositoryImpl
                // arg must be a non-null VirtualCardNetwork, or the cast throws.
                return repository.mapper.toCardInfo(arg as VirtualCardNetwork)
            }

            3 ->
                {
                // the state holds the current mapping lambda; apply it to the incoming value
                val composeState = target as ComposeState<*>
                val lambda = composeState.value as Function1<Any?, Any?>
                // A null arg fails the cast to Float before the lambda runs.
                val result = lambda.invoke(arg as Float)
                // The lambda may return any Number type, and the result is always converted to
                // Float.
                return (result as Number).toFloat()
            }

            else ->
                {
                val fragment = target as PaymentsScheduleContainerFragment

                // The nullable cast accepts null, but a null page then reaches the else branch and
                // throws.
                val action = arg as PaymentsScheduleContainerViewModel.Page?

                val pageIndex =
                    when (action) {
                        PaymentsScheduleContainerViewModel.Page.SCHEDULE -> 0
                        PaymentsScheduleContainerViewModel.Page.HISTORY -> 1
                        else -> throw NoWhenBranchMatchedException()
                    }
                val binding = fragment.binding
                val pager = binding.viewPager
                // Passing false switches pages immediately without a smooth-scroll animation.
                pager.setCurrentItem(pageIndex, false)
                return Unit
            }
        }
    }
}
