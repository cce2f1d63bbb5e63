package app.giftcard.certdetail

import app.navigation.NavigationCommand
import app.provider.notify.VirtualCardMapper
// The date picker kind's imports, with its body below (app.registration2's setters and listeners are out).
// import app.registration2.DatePickerResultCallback
// import app.registration2.EndDateSetter
// import app.registration2.RegistrationDismissListener
// import com.google.android.material.datepicker.MaterialDatePicker
// import ru.briverio.core.utils.createDatePicker
// import ru.briverio.core.utils.findFragmentByTag
import ru.briverio.login.presentation.signUp.registration.RegistrationViewModel
import ru.briverio.login.presentation.signUp.registration.SignUpProfileFragment
import ru.briverio.service.giftCard.presentation.detail.catalog.CertCatalogDetailViewModel
import ru.briverio.service.virtualCard.data.entity.VirtualCardAsProductNetwork
import virtualcard.repository.VirtualCardRepositoryImpl

/**
 * kind picks the handler, and target and value must match that branch's casts. Kinds 0 and else
 * return Unit. Kind 1 returns the mapped product.
 */
class DatePickerCallbacks(
    private val kind: Int,
    private val target: Any
) : Function1<Any?, Any> {
    override fun invoke(value: Any?): Any {
        return when (kind) {
            0 -> {
                handleNoServiceOnPurchase(target as CertCatalogDetailViewModel, value as Boolean?)
                Unit
            }
            1 -> handleMap((target as VirtualCardRepositoryImpl), (value as VirtualCardAsProductNetwork))
            else -> {
                handleOtpProgress((target as SignUpProfileFragment), (value as RegistrationViewModel.ProfileAction))
                Unit
            }
        }
    }

    private fun handleNoServiceOnPurchase(viewModel: CertCatalogDetailViewModel, isMandatory: Boolean?) {
        // Only true navigates. Both null and false leave the screen as it is.
        if (isMandatory == true)
            // The 0 has no effect. The sheet always receives isFromService as true.
            viewModel.navigator.navigate(NavigationCommand.To(PassportSheetAction(0)))
    }

    private fun handleMap(repository: VirtualCardRepositoryImpl, network: VirtualCardAsProductNetwork): Any {
        return VirtualCardMapper.mapVirtualCardAsProduct(network)
    }

    // Reuses the date of issue picker if it is already added, otherwise builds a new one
    @Suppress("UNCHECKED_CAST")
    private fun handleOtpProgress(fragment: SignUpProfileFragment, action: RegistrationViewModel.ProfileAction) {
        // Another version's sign-up page (date pickers; the build's page takes the dates as typed text): kept as a comment.
        // Only BackAction opens the picker. Every other action does nothing.
        // if (action == RegistrationViewModel.ProfileAction.BackAction) {
        //     val existing = findFragmentByTag(fragment, "DATE_OF_ISSUES_PICKER")
        //         ?: createDatePicker(2132017645).build()
        //
        //     // Unchecked cast: a fragment under this tag that is not a MaterialDatePicker fails
        //     // here with ClassCastException.
        //     val picker = existing as MaterialDatePicker<Long>
        //
        //     val endSetter = EndDateSetter(fragment)
        //     // A confirmed date goes to EndDateSetter, unlike the start date picker, which uses
        //     // StartDateSetter.
        //     picker.addOnPositiveButtonClickListener(DatePickerResultCallback(endSetter))
        //     picker.addOnDismissListener(RegistrationDismissListener(fragment))
        //
        //     // It is shown under the same tag the lookup uses, so a later call reuses this picker.
        //     picker.U0(fragment.P(), "DATE_OF_ISSUES_PICKER")
        // }
    }
}
