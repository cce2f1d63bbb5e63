package app.transfer.ui2

import androidx.activity.OnBackPressedCallback
import app.recovery.PassportRecoveryBackAction
import ru.briverio.core.utils.showAlertDialogFragment
import ru.briverio.login.presentation.recovery.passport.PassportRecoveryFragment
import ru.briverio.login.presentation.signUpV2.RegistrationFragment
import brareNo.LoanOffer

/**
 * Kind 0 maps money details, kind 1 confirms leaving passport recovery,
 * any other kind stores the entered patronymic.
 */
internal class FragmentActionHandler(
    private val kind: Int,
    private val target: Any,
) : Function1<Any?, Any?> {
    /**
     * target must match kind, otherwise the casts throw ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Another version's details view model: terms(LoanOffer) is in no file, and nothing constructs this kind.
                // val viewModel = target as TransferMoneyDetailsViewModel
                // val moneyDetails = p1 as LoanOffer
                // return viewModel.terms(moneyDetails)
                return Unit
            }
            1 -> {
                val fragment = target as PassportRecoveryFragment
                val callback = p1 as OnBackPressedCallback
                fragment.showAlertDialogFragment(
                    title = fragment.getString(2132017554),
                    message = fragment.getString(2132018265),
                    actionOnPositive = PassportRecoveryBackAction(fragment)
                )
                return Unit
            }
            else -> {
                val fragment = target as RegistrationFragment
                val text = p1 as String
                val viewModel = fragment.viewModel
                val tag = viewModel.profile.patronymic
                // The stored value is trimmed, while validateNotEmpty below receives the untrimmed
                // text.
                tag.value = text.trim()
                val patronymicResult = viewModel.validateNotEmpty(text)
                // The validation result is kept on the field's tag. refreshUiState runs only after
                // both value and tag are set.
                tag.tag = patronymicResult
                viewModel.refreshUiState()
                return Unit
            }
        }
    }
}
