/*
 * Phone-entry screen of the phone change flow. The fragment sends toolbar back, button taps,
 * keyboard done and text edits to ChangePhoneViewModel as ChangePhoneAction objects. It observes
 * the view model's state LiveData for the lifetime of the view. The input field gets a
 * locale-specific mask, plus an 18-character cap for Bulgarian. renderPhoneState shows the tag as
 * the field error and enables the button only for a valid number.
 */
package ru.briverio.profile.settings.changephone.presentation

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import app.changephone.FragmentObserver
import com.github.razir.progressbutton.bindProgressButton
import app.injection.ProfileFragmentInjectorHolder
import javax.inject.Inject
import tormezo.ResourceLambda
import core.storage.LocaleManager
import core.result.TaggedValue
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.TextViewDoneEditorActionListener
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.enableFocusTouch
import ru.briverio.core.utils.hideKeyboard
import ru.briverio.core.utils.resetButtonProgress
import ru.briverio.core.utils.setPhoneMaskForLocale
import ru.briverio.profile.R
import ru.briverio.profile.databinding.FragmentChangePhoneBinding

class ChangePhoneFragment : AnalyticsOpenFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var multiLanguage: LocaleManager

    var isLoading: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection precedes super.onCreate so viewModelFactory and multiLanguage are set before
        // anything can use them.
        ProfileFragmentInjectorHolder.INSTANCE.get(this)
            .injectChangePhone(this)
        super.onCreate(savedInstanceState)
    }

    override fun setupViews() {
        val t_ = ResourceLambda(1, this)
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar) { t_() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        super.onDestroyView()
    }

    override fun onPause() {
        // Hides the keyboard before pausing, so it does not stay open once this screen loses the
        // foreground.
        this.view?.hideKeyboard()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.binding.toolbar.setNavigationOnClickListener {
            this.viewModel.onAction(ChangePhoneViewModel.ChangePhoneAction.BackClick)
        }

        this.binding.changePhoneMaterialButton.apply {
            // Registers the button with this fragment's lifecycle so the progress-button library
            // can show and clean up its progress drawable.
            this@ChangePhoneFragment.bindProgressButton(this)
            setOnClickListener { this@ChangePhoneFragment.viewModel.onAction(ChangePhoneViewModel.ChangePhoneAction.NextClick) }
        }

        this.binding.changePhoneTextInputEditText.apply {

            // The length cap counts the masked text, including formatting characters; other
            // languages get no filter here.
            if(this@ChangePhoneFragment.multiLanguage.getLanguage() == LocaleManager.Language.BulgarianLanguage) {
                filters = arrayOf<InputFilter>(
                    InputFilter.LengthFilter(18),
                )
            }

            // change mask language
            setPhoneMaskForLocale(multiLanguage.getLanguage()) {
                // Sends the raw masked text; the view model strips non-digits. Using
                // PhoneChangedByUser marks the edit as user input, so an incomplete number shows
                // an error immediately.
                viewModel.onAction(ChangePhoneViewModel.ChangePhoneAction.PhoneChangedByUser(text.toString()))
            }

            // accept in keyboard
            setOnEditorActionListener(TextViewDoneEditorActionListener({ this@ChangePhoneFragment.viewModel.onAction(ChangePhoneViewModel.ChangePhoneAction.NextClick) }, this))
        }


        // render screen state
        this.viewModel.state.observe(viewLifecycleOwner, FragmentObserver(0, this@ChangePhoneFragment))
    }

    /**
     * A null tag clears the field error. The button leaves its progress state and is enabled
     * exactly when valid is true. Focus and touch are re-enabled on the input field.
     */
    fun renderPhoneState(phone: TaggedValue<String>, valid: Boolean) {
        val form = this.binding
        form.changePhoneTextInputEditText.apply {
            enableFocusTouch()
        }
        form.changePhoneTextInputLayout.error = phone.tag
        form.changePhoneMaterialButton.apply {
            resetButtonProgress(2132017152)
            isEnabled = valid
        }
    }

    override val layoutResId: Int =
        R.layout.fragment_change_phone

    override val isLightStatusBar: Boolean =
        true

    override val screenName = "change_phone"

    /**
     * Bound lazily to the current root view; valid only while the view exists.
     */
    val binding: FragmentChangePhoneBinding by FragmentViewBindingProperty { FragmentChangePhoneBinding.bind(it.requireView()) }

    private val viewModel: ChangePhoneViewModel by lazy {
        ViewModelProvider(this, this.viewModelFactory)[ChangePhoneViewModel::class.java]
    }
}
