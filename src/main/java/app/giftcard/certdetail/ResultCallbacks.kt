package app.giftcard.certdetail

import app.provider.notify.VirtualCardMapper
// The date picker kind's imports, with its body below (app.registration2's setters and listeners are out).
// import app.registration2.SecondDatePickerResultCallback
// import app.registration2.SecondRegistrationDismissListener
// import app.registration2.StartDateSetter
// import com.google.android.material.datepicker.MaterialDatePicker
// import ru.briverio.core.utils.createDatePicker
// import ru.briverio.core.utils.findFragmentByTag
import ru.briverio.login.presentation.signUp.registration.RegistrationViewModel
import ru.briverio.login.presentation.signUp.registration.SignUpProfileFragment
import ru.briverio.paymentsrou.presentation.TelvaVexFragment
import ru.briverio.service.giftCard.presentation.detail.catalog.CertCatalogDetailViewModel
import ru.briverio.service.virtualCard.data.entity.VirtualCardAsProductNetwork
import virtualcard.repository.VirtualCardRepositoryImpl

/**
 * kind picks the handler, and target and value must match that branch's casts. Kinds 0, 2 and else
 * return Unit. Kind 1 returns the mapped product.
 */
class ResultCallbacks(
    private val kind: Int,
    private val target: Any
) : Function1<Any?, Any> {
    override fun invoke(value: Any?): Any {
        return when (kind) {
            0 -> {
                handleError((target as CertCatalogDetailViewModel))
                Unit
            }
            1 -> handleMap((target as VirtualCardRepositoryImpl), (value as VirtualCardAsProductNetwork))
            2 -> {
                handleOtpProgress((target as SignUpProfileFragment), (value as RegistrationViewModel.NavigationStep))
                Unit
            }
            else -> {
                handleButtonLoading((target as TelvaVexFragment), (value as Boolean))
                Unit
            }
        }
    }

    private fun handleError(viewModel: CertCatalogDetailViewModel) {
        viewModel.exitEvents.value = EmptyEvent
    }

    private fun handleMap(repository: VirtualCardRepositoryImpl, network: VirtualCardAsProductNetwork): Any {
        return VirtualCardMapper.mapVirtualCardAsProduct(network)
    }

    // Reuses the date of birth picker if it is already added, otherwise builds a new one
    @Suppress("UNCHECKED_CAST")
    private fun handleOtpProgress(fragment: SignUpProfileFragment, step: RegistrationViewModel.NavigationStep) {
        // Another version's sign-up page (date pickers; the build's page takes the dates as typed text): kept as a comment.
        // Only EmailStep opens the picker. Every other step does nothing.
        // if (step == RegistrationViewModel.NavigationStep.EmailStep) {
        //     val existing = findFragmentByTag(fragment, "DATE_OF_BIRTH_PICKER")
        //         ?: createDatePicker(2132017644).build()
        //
        //     // Unchecked cast: a fragment under this tag that is not a MaterialDatePicker fails
        //     // here with ClassCastException.
        //     val picker = existing as MaterialDatePicker<Long>
        //
        //     val startSetter = StartDateSetter(fragment)
        //     // A confirmed date goes to StartDateSetter, and dismissal is passed to the fragment.
        //     picker.addOnPositiveButtonClickListener(SecondDatePickerResultCallback(startSetter))
        //     picker.addOnDismissListener(SecondRegistrationDismissListener(fragment))
        //
        //     // It is shown under the same tag the lookup uses, so a later call finds this instance
        //     // instead of building another.
        //     picker.U0(fragment.P(), "DATE_OF_BIRTH_PICKER")
        // }
    }

    private fun handleButtonLoading(fragment: TelvaVexFragment, it: Boolean) {
        // Another version's payment page (payButton, a loading button; the build's binds primaryButton, a MaterialButton): kept as a comment.
        // true shows loading on the pay button and false clears it.
        // fragment.binding.payButton.setLoading(it)
    }
}
