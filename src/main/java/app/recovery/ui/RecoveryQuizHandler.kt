/*
 * Serves as a one-argument callback: kind 0 shows an alert dialog on the quiz fragment, kind 1
 * emits a navigation effect opening ticket details, kind 2 hands payment details to a home details
 * view model, and other kinds treat arg as a Float delta against a U_2 state and return the part
 * used. Kinds 0 to 2 return Unit, and target and arg must have the types each kind casts to, or
 * ClassCastException is thrown.
 */
package app.recovery.ui

import app.dashboard.state.BaseHomeDetailsViewModel
import app.pelsarel.PelsaRelRunnable
import ticket.feature.StateObserver
import ticket.feature.TicketEffect
import payment.model.PaymentDetails
import ru.briverio.core.utils.showAlertDialogFragment
import ru.briverio.login.presentation.recovery.quiz.RecoveryQuizFragment
import vc.EffectScope
import ui.pager.K_2
import ui.pager.U_2
import kotlin.math.abs
import kotlin.math.roundToLong

// kind selects which of the callbacks this instance performs on target
class RecoveryQuizHandler(val kind: Int, val target: Any?) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? =
        when (kind) {
            0 -> {
                val fragment = target as RecoveryQuizFragment
                // The positive button runs PelsaRelRunnable with kind 1 on this fragment. The
                // result is always Unit.
                fragment.showAlertDialogFragment(
                    fragment.getString(2132017554),
                    fragment.getString(2132018265),
                    positiveAction = PelsaRelRunnable(1, fragment)
                )
                Unit
            }
            1 -> {
                val state = target as StateObserver.State
                val scope = arg as EffectScope
                val content = state as StateObserver.State.Content
                scope.emit(TicketEffect.Navigation.OpenDetails(content.id, content.title))
                Unit
            }
            2 -> {
                val viewModel = target as BaseHomeDetailsViewModel
                val details = arg as PaymentDetails
                viewModel.setLoading(false)
                viewModel.resetState()
                viewModel.selectPaymentDetails(details)
                Unit
            }
            else -> {
                val state = target as U_2
                val delta = arg as Float
                var result = delta
                val currentOffset = K_2.a(state)
                // state.i carries the fraction between calls: i of 0.4 plus a delta of 2.7 gives
                // 3.1, a step of 3, and i keeps 0.1, even when the delta then proves too small to
                // move.
                val accumulated = state.i + delta
                val rounded = accumulated.roundToLong()
                state.i = accumulated - rounded
                // deltas this small are returned without scrolling
                if (!(abs(delta) < 0.0001f)) {
                    val newOffset = currentOffset + rounded
                    // The target is clamped to [state.h, state.g]: from 10 with bounds 0..12, a
                    // step of 3 aims at 13 but lands on 12, so changed is true and consumed is 2.
                    val finalOffset = newOffset.coerceIn(state.h, state.g)
                    val changed = newOffset != finalOffset
                    val consumed = finalOffset - currentOffset
                    val consumedFloat = consumed.toFloat()
                    state.j = consumedFloat
                    // A zero move leaves G and H unchanged.
                    if (abs(consumed) != 0L) {
                        state.G.value = consumedFloat > 0.0f
                        state.H.value = consumedFloat < 0.0f
                    }
                    val measureResult = state.p.value
                    val consumedInt = consumed.toInt()
                    // The negated move must be accepted by the measure result and, when present,
                    // by state.b; if b refuses it, the result is dropped too.
                    var scrolled = measureResult.j(-consumedInt)
                    if (scrolled != null) {
                        val previous = state.b
                        if (previous != null) {
                            val previousScrolled = previous.j(-consumedInt)
                            if (previousScrolled != null) {
                                state.b = previousScrolled
                            } else {
                                scrolled = null
                            }
                        }
                    }
                    if (scrolled != null) {
                        state.h(scrolled, state.a, true)
                        state.C.value = Unit
                    } else {
                        // The fallback adds consumedInt divided by p() to the stored fraction,
                        // adding 0 when p() is 0, then calls f on y if it is set.
                        val position = state.d
                        val positionState = position.a
                        val offsetFraction = position.c
                        val fraction =
                            if (positionState.p() != 0) consumedInt.toFloat() / positionState.p() else 0.0f
                        offsetFraction.s(offsetFraction.r() + fraction)
                        state.y.value?.f()
                    }
                    // This returns 2.0 in the clamp example above and otherwise the full delta,
                    // fraction included.
                    result = if (changed) consumedFloat else delta
                }
                result
            }
        }
}
