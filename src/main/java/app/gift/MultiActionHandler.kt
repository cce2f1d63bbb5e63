/*
 * Dispatches one of five unrelated actions on the midCase code: mapping gift details, confirming a
 * back press on a recovery screen, spreading registration errors onto profile fields, clearing a
 * confirmation-code error, and, for any other code, consuming a drag delta on a lazy list state.
 * The drag branch keeps sub-pixel leftovers in pendingScroll, shifts the existing layout when it
 * can, and otherwise asks for a remeasure. Both paths then pass the consumed amount to
 * updatePrefetch, which schedules prefetching of the next item and speeds it up when needed.
 */
package app.gift

import androidx.activity.OnBackPressedCallback
import checks.Preconditions
import giftdomain.GiftDetails
import kotlin.math.abs
import kotlin.math.roundToInt
import lazylist.ListLayoutInfo
import lazylist.ListPrefetchState
import lazylist.ListPrefetchStrategy
import lazylist.StateHandla
import ui.binding2.ConfirmCodeBinding
import app.registration.RevoErrorOutcome
import recoveryactions.RecoveryDialogAction
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.utils.showAlertDialog
import ru.briverio.login.presentation.recovery.simple.SimpleRecoveryFragment
import ru.briverio.login.presentation.signUp.registration.RegistrationViewModel

 class MultiActionHandler(private val midCase: Int, private val targetCase: Any) : Function1<Any?, Any?> {
    
    override fun invoke(p1: Any?): Any? {
        when (this.midCase) {
            0 -> {
                val bosss = targetCase as GiftMoneyDetailsViewModel
                val details = p1 as GiftDetails
                return bosss.toServiceDetail(details)
            }
            1 -> {
                val currentScope = targetCase as SimpleRecoveryFragment
                p1 as OnBackPressedCallback
                currentScope.showAlertDialog(
                    currentScope.getString(2132017554),
                    currentScope.getString(2132018265),
                    onPositiveClick = RecoveryDialogAction(currentScope, 0)
                )
                return Unit
            }
            2 -> {
                val holderYo = targetCase as RegistrationViewModel
                val bosses = p1 as List<RevoErrorOutcome>
                // Only the first outcome is checked. If it is an OutcomeReason, field errors are
                // skipped and the reason is published instead, even when later entries are field
                // outcomes.
                if (bosses.getOrNull(0) is RevoErrorOutcome.OutcomeReason) {
                    val reason = (bosses[0] as RevoErrorOutcome.OutcomeReason).reason
                    holderYo.errorReason.value = reason
                    if (reason is ErrorReason.Blocked) {
                        holderYo.onBlocked()
                    }
                }
                else
                {
                    // Each outcome type maps to one profile field, so [OutcomeDenied,
                    // OutcomeFailure] sets the firstName and email errors. An empty list also
                    // lands here and sets nothing.
                    bosses.forEach {response ->
                        when(response) {
                            is RevoErrorOutcome.OutcomeDenied -> {
                                holderYo.profile.firstName.error = response.getTitle()
                            }
                            is RevoErrorOutcome.OutcomeConflict -> {
                                holderYo.profile.lastName.error = response.getTitle()
                            }
                            is RevoErrorOutcome.OutcomeLimit -> {
                                holderYo.profile.middleName.error = response.getTitle()
                            }
                            is RevoErrorOutcome.OutcomeTimeout -> {
                                holderYo.profile.birthDate.error = response.getTitle()
                            }
                            is RevoErrorOutcome.OutcomeUnknown -> {
                                holderYo.profile.birthPlace.error = response.getTitle()
                            }
                            is RevoErrorOutcome.OutcomeUnavailable -> {
                                holderYo.profile.phone.error = response.getTitle()
                            }
                            is RevoErrorOutcome.OutcomeInvalid -> {
                                holderYo.profile.password.error = response.getTitle()
                            }
                            is RevoErrorOutcome.OutcomeFailure -> {
                                holderYo.profile.email.error = response.getTitle()
                            }
                        }
                    }
                }
                // Published on both paths, so the form re-renders after either a reason or field
                // errors.
                holderYo.profileViewState.value = RegistrationViewModel.ProfileState.ProfileUpdated(
                    RegistrationViewModel.Validated(
                        holderYo.profile,
                        true,
                        true
                    )
                )
                return Unit
            }
            3 -> {
                val holderYo = targetCase as ConfirmCodeBinding
                p1 as String
                holderYo.codeLayout.error = null
                return Unit
            }
            else -> {
                val s = targetCase as StateHandla
                val prefetchState = s.prefetchState
                val strategy = s.prefetchStrategy
                val prefetchingEnabled = s.prefetchingEnabled
                val mValue = p1 as Float
                // Drag deltas are negated into scroll distance, and the method returns the negated
                // consumed distance, so a fully consumed drag returns p1 itself.
                var distance = -mValue
                // At an edge nothing is consumed. A drag of 5 gives distance -5, and if
                // canScrollForward() is false the distance becomes 0 and zero is returned.
                if (distance < 0f && !s.canScrollForward() || distance > 0f && !s.canScrollBackward()) {
                    distance = 0f
                } else {
                    // The end of this branch resets pendingScroll whenever it is still above half
                    // a pixel, so a larger value on entry is treated as a broken precondition.
                    if (!(abs(s.pendingScroll) <= 0.5f)) {
                        Preconditions.fail("entered drag with non-zero pending scroll")
                    }
                    s.hasScrolled = true
                    s.pendingScroll += distance
                    // Less than half a pixel is left pending and not scrolled
                    if (abs(s.pendingScroll) > 0.5f) {
                        val pending = s.pendingScroll
                        // Only whole pixels are shifted: pending 3.4 rounds to 3 and pending -2.6
                        // rounds to -3.
                        val delta = pending.roundToInt()
                        var result = s.layoutInfoState.value.shiftedBy(delta, !s.hasLookahead)
                        // A null from either shift, of the layout or of the approach result, sends
                        // control to the remeasure path below.
                        if (result != null) {
                            val approach = s.approachResult
                            if (approach != null) {
                                val approachShifted = approach.shiftedBy(delta, true)
                                if (approachShifted != null) {
                                    s.approachResult = approachShifted
                                } else {
                                    result = null
                                }
                            }
                        }
                        if (result != null) {
                            s.applyResult(result, s.hasLookahead, true)
                            s.placementInvalidator.value = Unit
                            // pending - s.pendingScroll is the change in pendingScroll since
                            // pending was read above. It sets the prefetch direction and the
                            // expedite check.
                            updatePrefetch(prefetchingEnabled, strategy, prefetchState, pending - s.pendingScroll, result)
                        } else {
                            // When shifting fails, a remeasure is requested and prefetch works
                            // from the current layoutInfo().
                            s.remeasurer?.remeasure()
                            updatePrefetch(prefetchingEnabled, strategy, prefetchState, pending - s.pendingScroll, s.layoutInfo())
                        }
                    }
                    if (!(abs(s.pendingScroll) <= 0.5f)) {
                        // Whatever could not be applied is removed from the consumed distance and
                        // dropped, so the next drag starts with no pending scroll.
                        distance -= s.pendingScroll
                        s.pendingScroll = 0f
                    }
                }
                return -distance
            }
        }
    }
}

// Schedules or expedites prefetching of the next item in the scroll direction
private fun updatePrefetch(
    prefetchingEnabled: Boolean,
    strategy: ListPrefetchStrategy,
    prefetchState: ListPrefetchState,
    delta: Float,
    info: ListLayoutInfo
) {
    // When prefetching is off, lastDelta is left untouched as well.
    if (!prefetchingEnabled) {
        return
    }
    if (info.visibleItems.isNotEmpty()) {
        val forward = delta < 0f
        val index = strategy.targetIndex(info, forward)
        if (index >= 0 && index < info.totalItemsCount) {
            // A new target is scheduled only when the index changes. Reversing direction first
            // cancels the handle scheduled for the old direction.
            if (index != strategy.prefetchIndex) {
                if (strategy.scrollingForward != forward) {
                    strategy.prefetchIndex = -1
                    strategy.currentHandle?.cancel()
                    strategy.currentHandle = null
                }
                strategy.scrollingForward = forward
                strategy.prefetchIndex = index
                strategy.currentHandle = prefetchState.schedulePrefetch(index)
            }
            if (forward) {
                val lastItem = info.visibleItems.last()
                // Expedites when this scroll would pass the end of the last visible item. Size
                // 200, offset 900, spacing 8 and viewport end 1100 leave 8 px, so a delta of -20
                // expedites.
                if (lastItem.size + lastItem.offset + info.itemSpacing - info.viewportEndOffset < -delta) {
                    strategy.currentHandle?.expedite()
                }
            } else {
                val firstItem = info.visibleItems.first()
                // Mirror check at the start: viewport start 0 and a first item offset of -30 leave
                // 30 px hidden, so a delta of 40 expedites.
                if (info.viewportStartOffset - firstItem.offset < delta) {
                    strategy.currentHandle?.expedite()
                }
            }
        }
    }
    // Recorded even when no items are visible or the target index is out of range.
    strategy.lastDelta = delta
}
