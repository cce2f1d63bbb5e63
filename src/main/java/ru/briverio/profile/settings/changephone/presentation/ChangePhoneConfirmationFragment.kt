/*
 * Shows the SMS-code confirmation screen for a phone change, on top of the generic
 * code-confirmation fragment it extends. Dependencies are injected in onCreate, and the view model
 * is then built lazily from the injected factory and exposed through the viewModel override.
 * onViewCreated combines the localized description with the phone number from the navigation
 * arguments, formatted for the current language. It styles that text and hands it to
 * showStatusText. The window's soft-input mode is switched to resize while the view exists and
 * back to pan when it is destroyed.
 */
package ru.briverio.profile.settings.changephone.presentation

import analytics.AnalyticsTracker
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.ui.bridges.ListenerRegistry
import melvirex.FragmentActionSupplier
import app.changephone.ChangePhoneConfirmationFragmentArgs
import colors.ColorUtils
import app.injection.ProfileFragmentInjectorHolder
import javax.inject.Inject
import core.storage.LocaleManager
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.formatPhoneNumber
import ru.briverio.profile.R
import ru.briverio.profile.databinding.FragmentChangePhoneConfirmationBinding
import app.presentation.BaseSmsCodeConfirmationViewModel
import app.presentation.SmsCodeConfirmationFragment

class ChangePhoneConfirmationFragment : SmsCodeConfirmationFragment<ChangePhoneConfirmationViewModel>() {

    @Inject
    override lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    override lateinit var navigationObservable: ListenerRegistry

    @Inject
    lateinit var multiLanguage: LocaleManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so the factory is first read after onCreate has injected it; touching this before
     * injection would throw on the uninitialized lateinit field. Scoping the provider to this
     * fragment returns the same instance across configuration changes.
     */
    private val confirmationViewModel: ChangePhoneConfirmationViewModel by lazy {
        ViewModelProvider(this, this.viewModelFactory)[ChangePhoneConfirmationViewModel::class.java]
    }

    override val viewModel: ChangePhoneConfirmationViewModel
        get() = this.confirmationViewModel

    /**
     * Read from the fragment's arguments; phone is the unformatted number handed over by the
     * previous screen.
     */
    private val args: ChangePhoneConfirmationFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit fields above are populated before
        // any superclass code in onCreate can read them.
        ProfileFragmentInjectorHolder.INSTANCE.get(this)
            .injectChangePhoneConfirmation(this)
        super.onCreate(savedInstanceState)
    }

    override fun setupViews() {
        val a_ = FragmentActionSupplier(2, this)
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar) { a_() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Resize lets the layout shrink above the keyboard; onDestroyView restores pan.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val description = getString(R.string.change_phone_number_confirmation_description)
        val phone = args.phone.formatPhoneNumber(this.multiLanguage.getLanguage())
        // The span offsets below assume the second string begins with the phone, so the text reads
        // description, then phone, then any trailing text from that resource.
        val changePhoneDescriptionText = description + getString(
            R.string.confirmation_description_with_phone_number,
            phone
        )

        // description and trailing text are colored, the phone number is bold
        val spannableString = SpannableString(changePhoneDescriptionText)
        val blackOnGrayColor = ColorUtils.getColor(R.color.black_on_gray, requireContext())
        // For example, a 30-character description, a 16-character formatted phone and a
        // 48-character total give gray 0–30, bold 30–46 and gray 46–48. End offsets are exclusive,
        // so the three ranges do not overlap.
        spannableString.setSpan(ForegroundColorSpan(blackOnGrayColor), 0, description.count(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(StyleSpan(Typeface.BOLD), description.count(), description.count() + phone.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(blackOnGrayColor), description.count() + phone.length, changePhoneDescriptionText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        this.showStatusText(spannableString)

        this.screenBinding.toolbar.setNavigationOnClickListener {
            // Routes the toolbar arrow through the back dispatcher, so it takes the same path as
            // the system back action.
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

    }

    override fun onDestroyView() {
        // Restores pan mode before the view goes away, so the next screen does not inherit resize.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        super.onDestroyView()
    }

    override val layoutResId: Int =
        R.layout.fragment_change_phone_confirmation

    override val containerId: Int =
        R.id.toolbar

    override val isLightStatusBar: Boolean =
        true

    override val screenName: String =
        "change_phone_confirmation"

    /**
     * Binds to the fragment's existing root view via requireView, so it is only usable between
     * onViewCreated and onDestroyView.
     */
    private val screenBinding: FragmentChangePhoneConfirmationBinding by FragmentViewBindingProperty { FragmentChangePhoneConfirmationBinding.bind(it.requireView()) }
}
