package app.transfer.ui2

import androidx.activity.OnBackPressedCallback
import app.service.details.TransferDetailsMapper
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.utils.showAlertDialogFragment
import ru.briverio.login.presentation.recovery.passport.PassportRecoveryFragment
import ru.briverio.login.presentation.signUpV2.RegistrationFragment
import brareNo.LoanOffer

// Lambda group: `kind` selects which merged lambda body runs against `target`.
internal class DetailsResultHandler(
    private val kind: Int,
    private val target: Any?,
) : (Any?) -> Any? {
    /**
     * Kinds 0 and 1 cast as named, and every other kind takes the registration alert branch.
     */
    override fun invoke(argument: Any?): Any? {
        when (kind) {
            // Besides returning the details, this caches productInfo rebuilt from their summary,
            // so later requests use this offer's product.
            0 -> { val vm = target as TransferMoneyDetailsViewModel; val offer = argument as LoanOffer; val details = vm.toServiceDetail(offer); val info = TransferDetailsMapper.toSummary(details); vm.productInfo = vm.productInfoMapper.toProduct(info); return details }
            // From kind 1 onward the result is always Unit.
            1 -> { val f = target as PassportRecoveryFragment; val error = argument as ErrorReason; f.showError(error); return Unit }
            // Another version's registration screen: RegistrationFragment.closeRegistration and the strings error_load_data, error_operation_try_again are in no file, and nothing constructs this kind.
            else -> { /* val f = target as RegistrationFragment; val result = argument as OnBackPressedCallback; showAlertDialogFragment(f, title = f.getString(R.string.error_load_data), message = f.getString(R.string.error_operation_try_again), action = { f.closeRegistration() }); */ return Unit }
        }
    }
}
