/*
 * Runs the phone-number sign-in screen. The phone field uses a locale mask, and the confirm button
 * passes the field text to SignInViewModel.signIn. The button is enabled only while the mask
 * reports a complete number and the input shows no error, and it is disabled while the state is
 * Loading. Both errors and state are observed and re-run updateConfirmButtonState. The WebView is
 * wiped of cookies, cache and storage, then loads a verification page. Focus and text changes on
 * the phone field are reported to the view model under one form field key.
 */
package ru.briverio.login.presentation.signIn

import analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.CookieManager
import android.webkit.WebStorage
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.config.AppType
import com.github.razir.progressbutton.bindProgressButton
import di.Injector
import javax.inject.Inject
import kotlinx.coroutines.launch
import core.storage.LocaleManager
import events.AdjustEventSpec
import app.ui.bridges.ListenerRegistry
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.hideKeyboard
import ru.briverio.core.utils.setPhoneMaskForLocale
import ru.briverio.login.R
import ru.briverio.login.databinding.FragmentSignInV2Binding
import app.di.factories2.QratorCookieWebViewClient
import app.di.factories2.SignInFragmentArgs
import app.listeners2.trackFocus
import app.listeners2.trackTextInput

class SignInFragment : BaseNavigationFragment() {

    /**
     * Serves as the screen name, the tracked screen in onCreate and the flow passed to both field
     * trackers.
     */
    private val flowType = "registration"

    override val isLightStatusBar: Boolean = true
    override val layoutResId: Int = R.layout.fragment_sign_in_v2

    private val args: SignInFragmentArgs by navArgs()

    private val binding: FragmentSignInV2Binding by FragmentViewBindingProperty(
        { fragment: Fragment -> FragmentSignInV2Binding.bind(fragment.requireView()) }
    )

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    override lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    override lateinit var navigationObservable: ListenerRegistry

    @Inject
    lateinit var multiLanguage: LocaleManager

    @Inject
    lateinit var appType: AppType

    /**
     * Set by a prefilled argument or by the mask's completion callback; read only by
     * updateConfirmButtonState.
     */
    private var isPhoneFilled: Boolean = false
    private val viewModelHolder: SignInViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SignInViewModel::class.java]
    }

    /**
     * CookieManager.getInstance returns the app-wide cookie store, so clearWebData also removes
     * cookies seen by any other WebView in the process.
     */
    val cookieManager: CookieManager = CookieManager.getInstance()

    override val screenName: String get() = flowType

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar) { binding.root }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        Injector.create(this).inject(this)
        super.onCreate(savedInstanceState)
        val viewModel = getViewModel()
        // Launched in the view model's scope rather than the fragment's, so each onCreate,
        // including after recreation, starts one more trackScreen call.
        viewModel.viewModelScope.launch {
            viewModel.trackScreen(flowType)
        }
    }

    fun getViewModel(): SignInViewModel = viewModelHolder

    override fun onDestroyView() {
        // Hides the keyboard before super.onDestroyView, while the view is still available.
        view?.hideKeyboard()
        super.onDestroyView()
    }

    @SuppressLint("Incorrect order")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only embedded builds get a back arrow. It goes through the activity's back dispatcher,
        // so any registered back callbacks still apply.
        if (appType == AppType.Embedded) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back)
            binding.toolbar.setNavigationOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }

        binding.signInV2ConfirmMaterialButton.setOnClickListener {
            // Sends the field text as displayed; no mask formatting is stripped here.
            getViewModel().signIn(binding.pageHeader.inputPhoneNumberTextInputEditText.text.toString())
        }
        bindProgressButton(binding.signInV2ConfirmMaterialButton)

        val extraPhone = args.phoneNumber
        // A phone number from the arguments prefills the field and counts as complete, so the
        // button can be enabled before the user types.
        extraPhone?.let {
            isPhoneFilled = true
            binding.pageHeader.inputPhoneNumberTextInputEditText.setText(it)
            updateConfirmButtonState()
        }
        // The callback overwrites isPhoneFilled on each report, so a prefilled number can later
        // count as incomplete after an edit.
        binding.pageHeader.inputPhoneNumberTextInputEditText.setPhoneMaskForLocale(multiLanguage.getLanguage()) { isComplete ->
            isPhoneFilled = isComplete
            updateConfirmButtonState()
        }
        binding.pageHeader.inputPhoneNumberTextInputEditText.requestFocus()

        val activity = requireActivity()
        // After requestFocus, the activity's focused view is passed to showSoftInput to open the
        // keyboard implicitly.
        val currentFocus = activity.currentFocus
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(currentFocus, InputMethodManager.SHOW_IMPLICIT)

        val phoneInput = binding.pageHeader.inputPhoneNumberTextInputEditText
        // The first lambda passes the focus flag through unchanged. Focus and typing on the phone
        // field both go to editField under the same field key.
        trackFocus(
            { it },
            getViewModel()::editField,
            phoneInput,
            flowType,
            "clients_phone_form[phone]"
        )
        trackTextInput(
            getViewModel()::editField,
            phoneInput,
            flowType,
            "clients_phone_form[phone]"
        )

        // Clearing comes before the page load, so each view creation starts the WebView from empty
        // cookies, cache and storage.
        clearWebData()
        // Loads the Qrator verification page so its cookies are set before signing in
        cookieManager.setAcceptThirdPartyCookies(binding.webView, true)
        binding.webView.apply {
            // JavaScript is turned on for the verification page, and the client is given this
            // fragment.
            settings.javaScriptEnabled = true
            webViewClient = QratorCookieWebViewClient(this@SignInFragment)
            loadUrl(QRATOR_COOKIE_PATH)
        }

        postEvent(AdjustEventSpec.SignInOpened())

        val viewModel = getViewModel()

        // A null error clears the layout error, which lets updateConfirmButtonState enable the
        // button again for a complete number.
        viewModel.errors.observe(viewLifecycleOwner) { message ->
            binding.pageHeader.inputPhoneNumberTextInputLayout.error = message?.message()
            updateConfirmButtonState()
        }
        // Loading always disables the button. Any other state falls back to the phone-and-error
        // rule, so a finished request re-enables a complete, error-free number.
        viewModel.state.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading is SignInViewModel.ViewState.Loading) {
                binding.signInV2ConfirmMaterialButton.isEnabled = false
            } else {
                updateConfirmButtonState()
            }
        }

    }

    /**
     * Example: complete number with null error gives enabled; complete number with an error, or
     * any incomplete number, gives disabled.
     */
    fun updateConfirmButtonState() {
        binding.signInV2ConfirmMaterialButton.isEnabled =
            isPhoneFilled && binding.pageHeader.inputPhoneNumberTextInputLayout.error == null
    }

    // Drops cookies, cache and web storage left in the WebView
    fun clearWebData() {
        // With a null callback, the removal result is not reported back.
        cookieManager.removeAllCookies(null)
        cookieManager.flush()

        binding.webView.clearCache(true)

        binding.webView.clearFormData()

        binding.webView.clearHistory()

        binding.webView.clearSslPreferences()

        // WebStorage.getInstance is app-wide, so this deletes web storage for every WebView in the
        // app.
        WebStorage.getInstance().deleteAllData()
    }

    companion object {
        private const val QRATOR_COOKIE_PATH: String = "https://lender.example/rest/qrator-verify.html"
    }
}
