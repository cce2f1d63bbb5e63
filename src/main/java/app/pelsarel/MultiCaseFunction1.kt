/*
 * Handles a one-argument callback for one of several screens, chosen by caseIndex, with target and
 * argument each cast to the type that case needs. The cases activate a coupon in a coroutine, load
 * a trader for the user's city, run an action on a view's thread, pass an error to
 * RecoveryQuizFragment, and reset a loaded card's state.
 */
package app.pelsarel

import android.os.Looper
import androidx.lifecycle.o0_2
import androidx.lifecycle.viewModelScope
import app.coupon3.CouponUi
import app.shops.traders.ActionFunction
import app.shops.traders.TraderStoresViewModel
import app.ui.FunctionRunnable
import app.ui.ViewHost
import kotlinx.coroutines.launch
import ru.briverio.core.entity.ErrorReason
import ru.briverio.login.presentation.recovery.quiz.RecoveryQuizFragment
import ru.briverio.shops.presentation.pelsaRel.PelsaRelFragment
import ticket.feature.CardState
import ticket.feature.CardUiState

class MultiCaseFunction1 (
    private val caseIndex: Int,
    private val target: Any
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when(caseIndex) {
            0 -> {
                val coupon = p1 as CouponUi
                val viewModel = (target as PelsaRelFragment).viewModel
                // activateCoupon runs in viewModelScope, so it is cancelled once the view model is
                // cleared, and the callback returns Unit without waiting.
                viewModel.viewModelScope.launch { viewModel.activateCoupon(coupon) }
                Unit
            }
            1 -> {
                val viewModel = target as TraderStoresViewModel
                val traderId = p1 as String
                val repository = viewModel.repository
                // cityId is null when no profile or no city is stored, and it is passed to
                // loadTrader as null.
                val cityId = viewModel.userProfileStore.getProfile()?.city?.id
                o0_2.b(repository.remoteSource.loadTrader(cityId, traderId), ActionFunction(0, viewModel))
            }
            2 -> {
                val view = (target as ViewHost).view
                val action = p1 as () -> Unit
                // Runs the action right away on the view's own thread, otherwise posts it there
                if (view.handler?.looper.let { it != null && it == Looper.myLooper() }) {
                    action()
                } else {
                    view.handler?.post(FunctionRunnable(0, action))
                }
                Unit
            }
            3 -> {
                (target as RecoveryQuizFragment).handleError(p1 as ErrorReason)
                Unit
            }
            else -> {
                (target as CardUiState.LoadedResult).copy(cardState = CardState.Initial)
            }
        }
    }
}
