/*
 * Runs a single-argument callback chosen by tag. Tag 0 sends a CVC change to the transfer view
 * model, tag 1 renders a recovery screen state, and tag 2 moves from sign-in to the main activity.
 * Any other tag reports whether a value can be saved. Tags 0 to 2 return Unit, while the last
 * branch returns a Boolean, so callers that use that tag must read the result.
 */
package app.lambdas

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.lifecycle.viewModelScope
import app.navigation.Destination
import app.navigation.NavigationCommand
import kotlinx.coroutines.launch
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView
import ru.briverio.login.presentation.recovery.simple.SimpleRecoveryFragment
import ru.briverio.login.presentation.recovery.simple.SimpleRecoveryViewModel.State
import ru.briverio.login.presentation.signIn.SignInInputViewModel
import ru.briverio.service.transferMoney.presentation.old.OldTransferMoneyCardFragment
import savedState.StateRegistryHolder

class TaggedLambdaThree(val tag: Int, val target: Any?): (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (tag) {
            0 -> with(target as OldTransferMoneyCardFragment) {
                p1 as String
                val model = viewModel
                // The launch is the same as in the other transfer branches. The coroutine is tied
                // to the view model's scope and may complete after invoke returns.
                model.viewModelScope.launch { model.action(CvcChangedCoroutine(p1)) }
            }
            1 -> with(target as SimpleRecoveryFragment) {
                // Each state shows exactly one of the three views with showView and passes the
                // other two to setViewVisibleOrHidden(true): loading shows the animation, email
                // shows the content group, and error shows the error view.
                when (val state = p1 as State) {
                    is State.LoadingState -> with(binding) {
                        simpleErrorStateView.setViewVisibleOrHidden(true)
                        simpleContentGroup.setViewVisibleOrHidden(true)
                        simpleLoadingLottieAnimationView.showView()
                    }
                    is State.EmailState -> {
                        val email = state.email
                        with(binding) {
                            simpleLoadingLottieAnimationView.setViewVisibleOrHidden(true)
                            simpleErrorStateView.setViewVisibleOrHidden(true)
                            simpleContentGroup.showView()
                            toolbar.setTitle(flow)
                            // A space follows the status text taken from resources, so the email
                            // does not run into it.
                            val builder = SpannableStringBuilder()
                                .append("${getString(2132018471)} ")
                            // The value after the status text is shown in bold
                            val span = StyleSpan(Typeface.BOLD)
                            // start is taken after the prefix, so the span covers only the email.
                            // For example, a 9-character status text plus its space gives start
                            // 10, and a 15-character email makes the bold range 10 until 25.
                            val start = builder.length
                            builder.append(email)
                            // With SPAN_INCLUSIVE_EXCLUSIVE, bold spreads to text later inserted
                            // at index 10 but not to text inserted at 25.
                            builder.setSpan(span, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            showStatusText(builder)
                        }
                    }
                    is State.ErrorState -> with(binding) {
                        simpleLoadingLottieAnimationView.setViewVisibleOrHidden(true)
                        simpleContentGroup.setViewVisibleOrHidden(true)
                        simpleErrorStateView.showView()
                    }
                }
            }
            2 -> with(target as SignInInputViewModel) {
                // The argument is ignored. This branch is reached through the fold in
                // TaggedLambdaOne's tag 2 branch.
                navigator.commit(NavigationCommand.ScreenNavigation(Destination.MAIN_ACTIVITY))
            }
            // Without a parent registry every value counts as saveable
            else -> return (target as StateRegistryHolder).parentRegistry?.canBeSaved(p1) ?: true
        }

        return Unit
    }
}
