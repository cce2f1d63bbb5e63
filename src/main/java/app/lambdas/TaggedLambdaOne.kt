/*
 * Runs one single-argument callback against one of four screens, chosen by an integer tag fixed at
 * construction. Each branch casts the target to the class its tag expects and the argument to the
 * type that branch handles. Tag 0 passes a name change to the transfer view model, and tag 1
 * reacts to a boolean from the recovery phone screen. Tag 2 folds a sign-in result into the tag-2
 * handlers of the two sibling classes, and any other tag builds the finalization screen's Compose
 * content. Every branch returns Unit.
 */
package app.lambdas

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewModelScope
import app.signup.europe.FinalizationRetryAction
import apptype.AppType
import app.signup.europe.FinalizationContent
import app.signup.europe.FinalizationContentWithLocation
import app.signup.europe.LocationPermissionAction
import app.signup.europe.ScreenContentComposable
import core.result.Either
import kotlinx.coroutines.launch
import ru.briverio.login.presentation.recovery.RecoveryNewPhoneFragment
import ru.briverio.login.presentation.signIn.SignInInputViewModel
import ru.briverio.login.presentation.signUpV2.europe.EuropeFinalizationFragment
import ru.briverio.service.transferMoney.presentation.old.OldTransferMoneyCardFragment

/**
 * The tag and target must agree. A target of the wrong class throws ClassCastException at the cast
 * in its branch.
 */
class TaggedLambdaOne(val tag: Int, val target: Any?): (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (tag) {
            0 -> with(target as OldTransferMoneyCardFragment) {
                p1 as String
                val model = viewModel
                // The action runs in a coroutine on the view model's scope. It is therefore
                // cancelled together with the view model and may finish after invoke has returned.
                model.viewModelScope.launch { model.action(NameChangedAction(p1)) }
            }
            1 -> with(target as RecoveryNewPhoneFragment) {
                p1 as Boolean
                // Trace: a false value clears the flag, so onPhoneChanged always runs. A true
                // value with the flag already true skips the call. A true value with the flag
                // false makes the call once, and the flag is then set to true.
                if (p1.not()) phoneFieldsChecked = p1
                if (!phoneFieldsChecked) viewModel.onPhoneChanged(binding.phoneEditText.text.toString(), true)
                phoneFieldsChecked = p1
            }
            2 -> with(target as SignInInputViewModel) {
                p1 as Either<*, *>
                // fold sends the value to one of two handlers, depending on which side the Either
                // holds. TaggedLambdaTwo tag 2 sets an error view state, and TaggedLambdaThree tag
                // 2 navigates to the main activity.
                p1.fold(TaggedLambdaTwo(2, this), TaggedLambdaThree(2, this))
            }
            else -> with(target as EuropeFinalizationFragment) {
                p1 as Boolean
                // A false value leaves the screen unchanged.
                if (p1) {
                    val items = finalizationItems
                    val onRetry = FinalizationRetryAction(this, 2)
                    val onLocation = LocationPermissionAction(this)
                    // Screen content depends on the application flavour
                    val content: @Composable () -> Unit = when (appType) {
                        AppType.AppTypeUniversal -> @Composable {
                            FinalizationContent(items, this, onRetry)
                        }
                        AppType.AppTypeSpecific -> @Composable {
                            FinalizationContentWithLocation(items, this, onRetry, onLocation)
                        }
                    }
                    // setContent replaces any earlier content. Each true value therefore rebuilds
                    // the screen from the finalizationItems read above.
                    binding.composeView.setContent {
                        ScreenContentComposable(content)
                    }
                }
            }
        }

        return Unit
    }
}
