/*
 * A dialog fragment that shows help content taken from its navigation arguments. onCreate applies
 * the sheet style, and onViewCreated fills two text views from the arguments and attaches a click
 * listener to the action button. The arguments are resolved lazily on first access.
 */
package ru.briverio.service.virtualCard.presentation

import app.virtualcard.ui.HelpDialogClickListener
import app.virtualcard.ui.VirtualCardHelpDialogArgs
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavArgsLazy
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.service.R
import app.binding2.TextButtonBinding as DialogVirtualCardHelpBinding
import ui.binding.VirtualCardHelpBinder

class VirtualCardHelpDialog : DialogFragment() {

    /**
     * The producer lambda throws IllegalStateException when the fragment has no arguments bundle,
     * so reading argsLazy.value fails for a dialog created without navigation args.
     */
    private val argsLazy = NavArgsLazy(VirtualCardHelpDialogArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    /**
     * The binding is produced by the property delegate from the fragment view, and the cast to the
     * aliased binding type throws if the result has a different type.
     */
    private val bindingProperty = FragmentViewBindingProperty { VirtualCardHelpBinder(1)(it) as DialogVirtualCardHelpBinding }
    private val binding by bindingProperty

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because it has to be in place before the dialog is created.
        setStyle(2, R.style.HelpDialogSheetStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            footerText.text = argsLazy.value.virtualCardHelp.title
            titleText.text = argsLazy.value.virtualCardHelp.description
            // LinkMovementMethod makes any link spans in the description text respond to taps.
            titleText.movementMethod = LinkMovementMethod.getInstance()
        }
        binding.actionButton.setOnClickListener(HelpDialogClickListener(this))
    }

    companion object {
        /** The dialog's delegated properties, as its click listener reads them. */
        @JvmField
        val PROPERTIES: Array<kotlin.reflect.KProperty<*>> = arrayOf(VirtualCardHelpDialog::binding)
    }
}
