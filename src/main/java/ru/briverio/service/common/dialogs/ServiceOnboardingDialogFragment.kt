/*
 * Frameless onboarding dialog whose texts, icon and button label all come from the screen object
 * in its navigation arguments. onCreate obtains the screen component before super.onCreate.
 * onCreateView builds the binding by hand, throwing if any required child view is absent.
 * onViewCreated fills the views and chooses which description rows to fill from the size of the
 * screen's describe list. For two entries it can also format the available terms and max amount
 * into those rows.
 */
package ru.briverio.service.common.dialogs

import androidx.viewbinding.ViewBindings as k_2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import app.binding2.GroupedDetailsBinding
import app.di6.ServiceScreenComponentFactory
import app.di6.ServiceComponentImpl as ServiceScreenInjector
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import ru.briverio.core.common.BaseDialogFragment
import ru.briverio.core.utils.setViewVisibleOrHidden
import service.dialog.args.ServiceOnboardingDialogFragmentArgs as ServiceOnboardingDialogArgs
import ru.briverio.service.R
import androidx.navigation.NavArgsLazy as h_2

class ServiceOnboardingDialogFragment : BaseDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The component is fetched and cast but not kept; the cast throws ClassCastException if
        // the factory returns another type.
        ServiceScreenComponentFactory.instance.get(this) as ServiceScreenInjector
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.Theme_MaterialComponents_Light_Dialog)
    }

    /**
     * Assigned only in onCreateView, which must run before onViewCreated reads it.
     */
    private lateinit var binding: GroupedDetailsBinding

    /**
     * Built lazily from the fragment arguments; null arguments throw IllegalStateException.
     */
    private val args: ServiceOnboardingDialogArgs by h_2(ServiceOnboardingDialogArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val root = layoutInflater.inflate(R.layout.layout_dialog_onboarding, container, false)

        // Each required child view is looked up in turn; a missing one leaves the block with its id
        var id = R.id.onboarding_icon
        run {
            val iconView = k_2.findChildViewById<View>(root, id) as AppCompatImageView? ?: return@run
            id = R.id.onboarding_title_text
            val titleText = k_2.findChildViewById<View>(root, id) as MaterialTextView? ?: return@run
            id = R.id.onboarding_description_label
            val subtitleText = k_2.findChildViewById<View>(root, id) as MaterialTextView? ?: return@run
            id = R.id.onboarding_extra_text_1
            k_2.findChildViewById<View>(root, id) as MaterialTextView? ?: return@run
            id = R.id.onboarding_description_value
            val valueText = k_2.findChildViewById<View>(root, id) as MaterialTextView? ?: return@run
            id = R.id.onboarding_extra_text_2
            k_2.findChildViewById<View>(root, id) as MaterialTextView? ?: return@run
            id = R.id.onboarding_caption_text
            val captionText = k_2.findChildViewById<View>(root, id) as MaterialTextView? ?: return@run
            id = R.id.onboarding_extra_text_3
            k_2.findChildViewById<View>(root, id) as MaterialTextView? ?: return@run
            id = R.id.onboarding_mark_icon_1
            k_2.findChildViewById<View>(root, id) as AppCompatImageView? ?: return@run
            id = R.id.group_first
            val groupFirst = k_2.findChildViewById<View>(root, id) as Group? ?: return@run
            id = R.id.onboarding_mark_icon_2
            k_2.findChildViewById<View>(root, id) as AppCompatImageView? ?: return@run
            id = R.id.group_second
            val groupSecond = k_2.findChildViewById<View>(root, id) as Group? ?: return@run
            id = R.id.onboarding_mark_icon_3
            k_2.findChildViewById<View>(root, id) as AppCompatImageView? ?: return@run
            id = R.id.group_third
            val groupThird = k_2.findChildViewById<View>(root, id) as Group? ?: return@run
            id = R.id.onboarding_button
            val actionButton = k_2.findChildViewById<View>(root, id) as MaterialButton? ?: return@run
            id = R.id.onboarding_header_text
            // The view with id onboarding_header_text is the one bound as footerText, which
            // onViewCreated fills with the screen title.
            val footerText = k_2.findChildViewById<View>(root, id) as MaterialTextView? ?: return@run

            // The argument order must match the binding constructor's parameters, because several
            // of them share the MaterialTextView type.
            binding = GroupedDetailsBinding(
                root as ConstraintLayout,
                iconView,
                titleText,
                subtitleText,
                valueText,
                captionText,
                groupFirst,
                groupSecond,
                groupThird,
                actionButton,
                footerText
            )

            return binding.rootLayout
        }
        // Reached only after a failed lookup; id names the view that was missing.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val screen = args.serviceOnboardingScreen
        // All lookups go through context, so each text becomes null if the fragment is not
        // attached.
        binding.footerText.text = context?.getString(screen.title)
        // A null subTitle leaves titleText with whatever the layout already holds.
        screen.subTitle?.let {
            binding.titleText.text = context?.getString(it)
        }
        binding.iconView.setImageResource(screen.iconRes)
        binding.actionButton.text = context?.getString(screen.buttonName)
        // The size of describe selects how many description rows are filled. Each group that is
        // not filled gets setViewVisibleOrHidden(true).
        val stringRes = screen.describe
        when (stringRes.size) {
            // With no description strings, none of the rows is filled, and all three groups get
            // setViewVisibleOrHidden(true).
            0 -> {
                binding.groupFirst.setViewVisibleOrHidden(true)
                binding.groupSecond.setViewVisibleOrHidden(true)
                binding.groupThird.setViewVisibleOrHidden(true)
            }
            // One string fills only subtitleText.
            1 -> {
                binding.subtitleText.text = context?.getString(stringRes[0])
                binding.groupSecond.setViewVisibleOrHidden(true)
                binding.groupThird.setViewVisibleOrHidden(true)
            }
            // Two strings fill subtitleText and valueText. They become format strings only when
            // both terms and maxAmount are non-empty; if either one is null or empty, both are
            // used as plain text.
            2 -> {
                val terms = args.availableTerms
                val maxAmount = args.maxAmount
                if (terms.isNullOrEmpty() || maxAmount.isNullOrEmpty()) {
                    binding.subtitleText.text = context?.getString(stringRes[0])
                    binding.valueText.text = context?.getString(stringRes[1])
                } else {
                    // maxAmount goes into the first string and terms into the second, for example
                    // the first string formatted with maxAmount "100000".
                    binding.subtitleText.text = context?.getString(stringRes[0], maxAmount)
                    binding.valueText.text = context?.getString(stringRes[1], terms)
                }
                binding.groupThird.setViewVisibleOrHidden(true)
            }
            else -> {
                binding.subtitleText.text = context?.getString(stringRes[0])
                binding.valueText.text = context?.getString(stringRes[1])
                binding.captionText.text = context?.getString(stringRes[2])
            }
        }
        // The action button only dismisses the dialog.
        binding.actionButton.setOnClickListener {
            dismiss()
        }
    }
}
