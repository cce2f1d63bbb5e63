/*
 * Frameless dialog that shows insurance text ending in a link span, plus a close button.
 * onCreateView inflates the layout and builds the binding by hand, failing if a required child is
 * absent. onViewCreated then reads the document URL from the navigation arguments, attaches a
 * UrlTokenSpan to the appended link text, and wires the button to dismiss().
 */
package ru.briverio.service.common.dialogs

import androidx.viewbinding.ViewBindings as k_2
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import app.binding2.FragmentInsuranceBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import ru.briverio.core.utils.UrlTokenSpan
import service.dialog.args.ServiceInsuranceDialogArgs
import ru.briverio.service.R
import androidx.navigation.NavArgsLazy as h_2

class ServiceInsuranceDialog : DialogFragment() {

    /**
     * Built lazily from the fragment arguments on first read; null arguments throw
     * IllegalStateException.
     */
    val args: ServiceInsuranceDialogArgs by h_2(ServiceInsuranceDialogArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    /**
     * Assigned only in onCreateView; onViewCreated relies on that having run first.
     */
    private lateinit var binding: FragmentInsuranceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is created.
        setStyle(STYLE_NO_FRAME, R.style.Theme_MaterialComponents_Light_Dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_insurance, container, false)

        // Each required child view is looked up in turn; a missing one leaves the block with its id
        var id = R.id.insuranceText
        run {
            val textView = k_2.findChildViewById<View>(root, id) as MaterialTextView? ?: return@run
            id = R.id.insuranceCloseBtn
            val closeBtn = k_2.findChildViewById<View>(root, id) as MaterialButton? ?: return@run
            id = R.id.insuranceBackground
            k_2.findChildViewById<View>(root, id) as MaterialTextView? ?: return@run
            binding = FragmentInsuranceBinding(root as ConstraintLayout, textView, closeBtn)
            return binding.rootView
        }
        // Reached only when a lookup returned null; id still holds that view's id, so the message
        // names the missing view.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val content = getString(R.string.credit_insurance_content)
        val linkText = getString(R.string.service_insurance_colored)

        with(args.documentUrl) {
            // The span starts right after content and ends at the full length, so only the link
            // text carries it; with content of 10 characters and a link of 5, it covers indices 10
            // to 15.
            val spannableString = SpannableString(content.plus(linkText)).apply {
                setSpan(
                    UrlTokenSpan(url = url, token = token),
                    content.length,
                    this.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            binding.textView.apply {
                text = spannableString
                // LinkMovementMethod passes taps on the text to the spans set on it.
                movementMethod = LinkMovementMethod.getInstance()
            }

        }

        // The close button simply dismisses the dialog.
        binding.button.setOnClickListener {
            dismiss()
        }
    }
}
