/*
 * Bottom sheet that asks the user to confirm a new payment date passed in through navigation
 * arguments. Dependencies are injected before the base onCreate runs, and the view model is built
 * from the injected factory on first use. Once the view exists, the chosen date is handed to the
 * view model and the header is filled from the current date and the new date. Both buttons are
 * then wired to listeners that hold this sheet. Key events on the dialog go to a listener, and
 * taps outside the sheet do not cancel it.
 */
package com.effective.payments.presentation.reschedule

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.effective.payments.R
import com.effective.payments.databinding.FragmentConfirmationBottonSheetBinding
import payments.injection.ServiceLocator
import javax.inject.Inject
import app.payments.reschedule.ActionButtonsVisibilityProvider
import app.payments.reschedule.ConfirmClickListener
import reschedule.DismissKeyListener
import reschedule.PrimaryClickListener
import app.payments.reschedule.RescheduleConfirmationBottomSheetArgs
import app.payments.reschedule.RescheduleConfirmationViewModel
import ru.briverio.core.common.BaseBottomSheetFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeForFragment
import ru.briverio.core.utils.formatDateLong

class RescheduleConfirmationBottomSheet : BaseBottomSheetFragment() {
    internal val binding: FragmentConfirmationBottonSheetBinding by FragmentViewBindingProperty(
        FragmentConfirmationBottonSheetBinding::bind
    )

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    internal val args: RescheduleConfirmationBottomSheetArgs by navArgs()

    /**
     * Lazy, so it must not be read before onCreate has injected viewModelFactory. Reading the
     * unset lateinit earlier would throw.
     */
    internal val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[RescheduleConfirmationViewModel::class.java]
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnKeyListener(DismissKeyListener(this@RescheduleConfirmationBottomSheet))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so the factory is set before anything during or after the base
        // onCreate can reach the view model.
        ServiceLocator.from(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.reschedule_confirmation_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        enableEdgeToEdgeForFragment(
            ActionButtonsVisibilityProvider(this),
            this
        )
        // The selected date is stored on the view model before any button listener is attached.
        viewModel.selectedOption = args.billingAvailableDate
        binding.run {
            // The header's two placeholders take the current date as given and the new date in
            // long format.
            titleText.text = getString(
                R.string.bottom_sheet_reschedule_confirmation_header,
                args.currentData,
                args.billingAvailableDate.newDate.formatDateLong()
            )
            subtitleText.text = getText(R.string.bottom_sheet_reschedule_confirmation_subtitle)
            primaryButton.setOnClickListener(PrimaryClickListener(this@RescheduleConfirmationBottomSheet))
            // The confirm listener receives both the sheet and the binding.
            secondaryButton.setOnClickListener(
                ConfirmClickListener(
                    this@RescheduleConfirmationBottomSheet,
                    this
                )
            )
        }
        // dialog is null when the fragment is not shown as a dialog, and the safe call then skips
        // the setting.
        dialog?.setCanceledOnTouchOutside(false)
    }
}
