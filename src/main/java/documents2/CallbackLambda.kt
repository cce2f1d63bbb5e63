/*
 * Runs one of four callbacks chosen by arity: closing the document dialog on an error, having the
 * old transfer view model handle its screen state on back press, or storing and validating
 * first-name or Europe registration text. Each branch casts receiver and argument first, so a
 * wrong pairing throws ClassCastException before any state changes.
 */
package documents2

import androidx.activity.OnBackPressedCallback
import ru.briverio.core.entity.ErrorReason
import ru.briverio.login.presentation.signUpV2.europe.EuropeRegistrationFragment
import ru.briverio.login.presentation.signUp.registration.SignUpProfileFragment
import ru.briverio.service.transferMoney.presentation.old.OldTransferMoneyFragment

// Several single-argument callbacks share this class; arity selects which one runs.
class CallbackLambda(

    val arity: Int,

    val receiver: Any

) : (Any?) -> Any? {

    /**
     * Arities outside 0 to 2 all fall into the Europe registration branch.
     */
    override fun invoke(p1: Any?): Any? {

        when (arity) {

            0 -> {

                val r = receiver as DocumentDialogViewModel

                val q = p1 as ErrorReason

                r.state.j(DocumentDialogViewModel.DocumentEvent.Closed)

                return Unit

            }

            1 -> {

                val r = receiver as OldTransferMoneyFragment

                val q = p1 as OnBackPressedCallback

                r.viewModel.handleScreenState()

                return Unit

            }

            2 -> {

                val r = receiver as SignUpProfileFragment

                val q = p1 as String

                r.viewModel.let { viewModel ->

                    viewModel.profile.firstName.value = q.trim()

                    // The stored value is trimmed but validation sees the raw text, as in the
                    // Europe branch below.
                    viewModel.profile.firstName.error = viewModel.validateFirstName(q)

                    // Called after both value and error are set, so the profile state reflects the
                    // new pair.
                    viewModel.updateProfileState()

                }

                return Unit

            }

            else -> {

                val r = receiver as EuropeRegistrationFragment

                val q = p1 as String

                r.viewModel.let { viewModel ->

                    viewModel.profile.inputField.value = q.trim()

                    viewModel.profile.inputField.error = viewModel.blankFieldError(q)

                    viewModel.updateNextButton()

                }

                return Unit

            }

        }

    }

}
