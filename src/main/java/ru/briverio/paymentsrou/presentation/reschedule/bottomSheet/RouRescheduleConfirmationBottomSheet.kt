/*
 * Shows a confirmation bottom sheet for rescheduling a payment. Its navigation args supply a
 * current-date value and a billingAvailableDate object. onViewCreated copies that object into
 * RouRescheduleConfirmationViewModel, fills the title and subtitle, and wires both buttons to
 * listener classes that receive this fragment. The dialog gets RescheduleKeyListener, and tapping
 * outside the sheet does not cancel it.
 */
package ru.briverio.paymentsrou.presentation.reschedule.bottomSheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.reschedule.RescheduleConfirmClickListener as PrimaryButtonClickListener
import app.reschedule.RescheduleConfirmationBindingFactory
import app.reschedule.RouRescheduleConfirmationBottomSheetArgs as RescheduleConfirmationBottomSheetArgs
import app.reschedule.RescheduleKeyListener
import app.reschedule.RouRescheduleConfirmationViewModel
import app.reschedule.ConfirmClickListener as SecondaryButtonClickListener
import payment.rou.nav.TelvaVexNavigatorProvider
import javax.inject.Inject
import ru.briverio.core.common.BaseBottomSheetFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeForFragment
import ru.briverio.core.utils.formatDateLong
import ru.briverio.paymentsrou.R
import app.ui.binding3.LinearButtonsBinding as FragmentConfirmationBottonSheetBinding

class RouRescheduleConfirmationBottomSheet : BaseBottomSheetFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    
    /**
     * Read lazily from the fragment's arguments Bundle by navArgs. Reading it when the fragment
     * has no arguments throws IllegalStateException.
     */
    private val args : RescheduleConfirmationBottomSheetArgs by navArgs()
    
    /**
     * Only read from onViewCreated on, after onCreateView has inflated the layout it binds to.
     */
    val binding: FragmentConfirmationBottonSheetBinding
            by FragmentViewBindingProperty(RescheduleConfirmationBindingFactory())
    
    /**
     * Lazy like the other view models here, so viewModelFactory must already be set on first
     * access.
     */
    val specificModel by lazy {
        ViewModelProvider(this, viewModelFactory)[RouRescheduleConfirmationViewModel::class.java]
    }
    
    override fun onCreateDialog(savedInstanceState: Bundle?) : Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Attached to the dialog built by super, so that dialog's key events go to
        // RescheduleKeyListener, which gets this fragment.
        dialog.setOnKeyListener(RescheduleKeyListener(this))
        return dialog
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so the @Inject fields are handled before base-class
        // creation runs.
        TelvaVexNavigatorProvider.DEFAULT.get(this).visitRouRescheduleConfirmation(this)
        super.onCreate(savedInstanceState)
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) : View {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_confirmation_botton_sheet, container, false)
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // dismiss is handed over as a lambda, so the sheet closes whenever
        // enableEdgeToEdgeForFragment invokes that callback.
        enableEdgeToEdgeForFragment({ dismiss() }, this)
        // Set before any click listener is attached, so the view model already holds the value by
        // the time a button can be pressed.
        specificModel.billingAvailableDate = args.billingAvailableDate
        
        // Fills the string's placeholders in order: first args.currentData as passed, then newDate
        // formatted by formatDateLong.
        binding.subtitleText.text = getString(
            R.string.bottom_sheet_confirmation_subtitle,
            args.currentData,
            args.billingAvailableDate.newDate.formatDateLong()
        )
        
        // getText keeps any styling spans from the string resource, which getString would drop.
        binding.titleText.text = getText(R.string.bottom_sheet_confirmation_title)
        
        with(binding) {
            // The primary listener gets only the fragment, while the secondary listener also
            // receives the binding.
            primaryButton.setOnClickListener(
                PrimaryButtonClickListener(this@RouRescheduleConfirmationBottomSheet)
            )
            secondaryButton.setOnClickListener(
                SecondaryButtonClickListener(
                    this@RouRescheduleConfirmationBottomSheet,
                    this
                )
            )
        }
        
        // dialog is null if it has not been created, and the safe call then skips this step.
        dialog?.setCanceledOnTouchOutside(false)
    }
}
