/*
 * Reacts to a result emitted for a fragment, dispatching on kind. Kind 0 expects a GiftFragment
 * and a GiftNavigationState. Idle, postcards and loading states only move the page indicator,
 * while the other states navigate through the view model's navigator. Any other kind expects a
 * SignInFragment and an ErrorReason: it shows the error, clears web data, then reloads the web
 * view. A target or result of the wrong type for the kind fails with ClassCastException.
 */
package app.gift

import androidx.navigation.ActionOnlyNavDirections
import indicator.scheduleIndicatorUpdate
import app.navigation.NavigationCommand.To
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.login.presentation.signIn.SignInFragment
import ru.briverio.service.gift.presentation.GiftFragment
import ru.briverio.service.gift.presentation.GiftViewModel
import ru.briverio.core.entity.ErrorReason

class StateResultHandler(val target: BaseNavigationFragment, val kind: Int) : Function1<Any, Unit> {
	override fun invoke(result: Any) {
		when (kind) {
			0 -> {
				val fragment = target as GiftFragment
				val state = result as GiftViewModel.GiftNavigationState
				when (state) {
					is GiftViewModel.GiftNavigationState.IdleState -> fragment.binding.indicator.scheduleIndicatorUpdate(0)
					is GiftViewModel.GiftNavigationState.PostcardsState -> fragment.binding.indicator.scheduleIndicatorUpdate(1)
					is GiftViewModel.GiftNavigationState.LoadingState -> fragment.binding.indicator.scheduleIndicatorUpdate(2)
					else -> {
						val vm = fragment.viewModel.value
						val navigator = vm.navigator
						when (state) {
							is GiftViewModel.GiftNavigationState.ShareState -> {
								val directions = ActionOnlyNavDirections(2131361871)
								navigator.navigate(To(directions))
							}
							is GiftViewModel.GiftNavigationState.ConfirmState -> {
								val directions = ActionOnlyNavDirections(2131361982)
								navigator.navigate(To(directions))
								// Runs after navigate, so the view model is told only once
								// navigation to confirmation has been requested.
								vm.onConfirmationOpened()
							}
							is GiftViewModel.GiftNavigationState.ErrorState -> {
								val successInfo = vm.successInfo
								// With no successInfo, the error state navigates nowhere.
								if (successInfo != null) {
									val successAction = ActionGiftConfirmationToPhoneAndEmailSuccess(successInfo)
									navigator.navigate(To(successAction))
								}
							}
							is GiftViewModel.GiftNavigationState.LinkSuccessState -> {
								val giftLink = vm.giftLink
								val linkAction = GiftConfirmationToLinkSuccessAction(giftLink)
								navigator.navigate(To(linkAction))
							}
							else -> {}
						}
					}
				}
			}
			else -> {
				val fragment = target as SignInFragment
				val reason = result as ErrorReason
				fragment.showError(reason)
				fragment.clearWebData()
				fragment.binding.webView.reload()
			}
		}
	}
}
