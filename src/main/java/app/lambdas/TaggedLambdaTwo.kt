/*
 * Holds a third set of tag-keyed handlers over the same kinds of targets. Tag 0 reports a
 * name-for-button change to the transfer view model, and tag 1 sends phone text to the recovery
 * view model. Tag 2 turns the first element of a pair into an error view state. Any other tag
 * shows the finalization error view with a retry action. Every branch returns Unit.
 */
package app.lambdas

import androidx.lifecycle.viewModelScope
import app.store.Outcome
import kotlinx.coroutines.launch
import retry.ErrorRetryAction
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView
import ru.briverio.core.views.ErrorStateView
import ru.briverio.login.presentation.recovery.RecoveryNewPhoneFragment
import ru.briverio.login.presentation.signIn.SignInInputViewModel
import ru.briverio.login.presentation.signIn.SignInInputViewModel.ViewState
import ru.briverio.login.presentation.signUpV2.europe.EuropeFinalizationFragment
import ru.briverio.service.transferMoney.presentation.old.OldTransferMoneyCardFragment

class TaggedLambdaTwo(val tag: Int, val target: Any?): (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (tag) {
            0 -> with(target as OldTransferMoneyCardFragment) {
                p1 as String
                val model = viewModel
                model.viewModelScope.launch { model.action(NameForButtonChangedAction(p1)) }
            }
            1 -> with(target as RecoveryNewPhoneFragment) {
                p1 as String
                // The false flag here differs from the true that TaggedLambdaOne's tag 1 branch
                // passes when it calls onPhoneChanged.
                viewModel.onPhoneChanged(p1, false)
            }
            2 -> with(target as SignInInputViewModel) {
                p1 as Pair<*, *>
                // Only the pair's first element is used. It must be an Outcome, and the result of
                // unwrap becomes the payload of the Error state.
                state.value = ViewState.Error((p1.first as Outcome<*>).unwrap())
            }
            else -> with(target as EuropeFinalizationFragment) {
                p1 as ErrorReason
                binding.registrationFinalizationHandlerErrorStateView.showView()
                // The error view is shown and the animation view is passed to
                // setViewVisibleOrHidden(true) before the error content is filled in.
                binding.registrationFinalizationHandlerAnimationView.setViewVisibleOrHidden(true)
                // The title and description come from fixed string resources. The OK button runs
                // ErrorRetryAction with this fragment.
                binding.registrationFinalizationHandlerErrorStateView.setup(
                    title = getString(2132017995),
                    description = getString(2132017695),
                    okButton = ErrorStateView.ButtonType.OK,
                    onOkButton = ErrorRetryAction(2, this)
                )
            }
        }

        return Unit
    }
}
