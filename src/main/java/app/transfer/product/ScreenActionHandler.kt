/*
 * Handles three cases picked by type, each expecting its own owner class. Type 0 turns an
 * SbpPrecheckNetwork into SbpPrecheckInfo. Type 1 passes a back press on a B2pVerifyingFragment to
 * its view model. Any other type handles RegistrationFragment events and opens a date-of-birth
 * picker when asked.
 */
package app.transfer.product

import androidx.activity.OnBackPressedCallback
import app.login.registration.DateInputSetter
import app.login.registration.DatePickerCallbackAdapter
import app.login.registration.RegistrationDismissListener
import app.transfer.model.SbpPrecheckInfo
import com.effective.payments.presentation.b2pVerifyingScreen.B2pVerifyingFragment
import com.google.android.material.datepicker.MaterialDatePicker
import ru.briverio.core.utils.createDatePicker
import ru.briverio.core.utils.findFragmentByTag
import ru.briverio.login.presentation.signUpV2.RegistrationFragment
import ru.briverio.login.presentation.signUpV2.RegistrationViewModel
import ru.briverio.service.transferMoney.data.entity.SbpPrecheckNetwork

class ScreenActionHandler(
    val type: Int,
    val owner: Any?,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                owner as ProductRepositoryImpl
                val network = p1 as SbpPrecheckNetwork
                val bankInfo = network.bankInfo
                return SbpPrecheckInfo(bankInfo.bankName, bankInfo.bankId, bankInfo.bankLogoUrl, network.description)
            }
            1 -> {
                val fragment = owner as B2pVerifyingFragment
                // The callback is only type-checked, and the view model receives Unit.
                p1 as OnBackPressedCallback
                fragment.viewModel.backPressed.j(Unit)
                return Unit
            }
            else -> {
                val fragment = owner as RegistrationFragment
                val event = p1 as RegistrationViewModel.Event
                // Any other event leaves the screen unchanged and still returns Unit.
                if (event == RegistrationViewModel.Event.ShowDateOfBirthPicker) {
                    // a picker that is already shown under this tag is left as it is
                    if (fragment.findFragmentByTag("DATE_OF_BIRTH_PICKER") != null) return Unit
                    val dialog = createDatePicker(2132017644).build()
                    // The cast to a Long picker lets the positive-button listener receive the
                    // chosen date as a Long.
                    @Suppress("UNCHECKED_CAST")
                    val picker = dialog as MaterialDatePicker<Long>
                    // A confirmed date passes through the adapter to DateInputSetter, which acts
                    // on this fragment.
                    picker.addOnPositiveButtonClickListener(DatePickerCallbackAdapter(DateInputSetter(fragment)))
                    picker.addOnDismissListener(RegistrationDismissListener(fragment))
                    // Showing the picker under the same tag that is checked above keeps repeated
                    // events from opening a second picker.
                    picker.show(fragment.P(), "DATE_OF_BIRTH_PICKER")
                }
                return Unit
            }
        }
    }
}
