/*
 * Drives the European sign-up form: it collects surname, name, optional patronymic, a national ID
 * or passport number and email, then hands them to EuropeRegistrationViewModel. Dependencies are
 * injected in onCreate before the view model is first touched. onViewCreated then wires every
 * field twice, once to push text into updateFieldValue and once for analytics tracking, and every
 * edit re-runs updateNextButtonState. The view model's profileData, viewState, events and errors
 * are observed to redraw the fields, enable Next, navigate and report failures. The app language
 * decides whether a patronymic is asked for, the passport input format, the help icon, the bank
 * image and whether documents load.
 */
package ru.briverio.login.presentation.signUpV2.europe

import analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.github.razir.progressbutton.bindProgressButton
import di.Injector
import documents.RegistrationDocumentsAdapter
import errors.ErrorHandler
import javax.inject.Inject
import core.storage.LocaleManager
import core.storage.LocaleManager.Language
import app.ui.bridges.ListenerRegistry as NavigationObservable
import androidx.fragment.app.Fragment
import app.profile.ui.ProfileUi
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.addTextWatcher
import ru.briverio.core.utils.applyMaskAndAction
import ru.briverio.core.utils.enableEdgeToEdgeForFragment
import ru.briverio.core.utils.hideKeyboard
import ru.briverio.core.utils.isValidEmail
import ru.briverio.core.utils.resets
import ru.briverio.core.utils.setTextIfChanged
import ru.briverio.core.views.TextInputEditTextAutofillTypeNone
import ru.briverio.login.R
import ru.briverio.login.databinding.FragmentEuropeSignUpBinding
import state.ViewState
import tracking.addFieldInputTracking
import tracking.addViewPostHandler

class EuropeRegistrationFragment
    : BaseNavigationFragment() {

    @Inject
    override lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    override lateinit var navigationObservable: NavigationObservable

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var multiLanguage: LocaleManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val lightStatusBar = true
    override val isLightStatusBar = lightStatusBar
    // Serves both as screenName and as the screen key passed to every field-tracking call.
    private val titleName = "registration"
    override val screenName = titleName
    override val layoutResId = R.layout.fragment_europe_sign_up

    // Replaced with a fresh ProfileUiState each time the view is created.
    var viewState: ViewState? = null

    // Binds through requireView, so it is usable only while the fragment's view exists.
    val binding by FragmentViewBindingProperty { fragment: Fragment -> FragmentEuropeSignUpBinding.bind(fragment.requireView()) }

    // Lazy, so the factory must already be injected; onCreate injects before onScreenOpened first
    // reads it.
    val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[EuropeRegistrationViewModel::class.java] }
    // Only Bulgarian turns the field off. The language is read once per fragment instance, so a
    // later language change shows up only after the fragment is recreated.
    val isPatronymicRequired by lazy {  //блоки поля Отчество
        when (multiLanguage.getLanguage()) {
            Language.BulgarianLanguage -> false
            else -> true
        }
    }

    fun getAnalyticsTrackerValue(): AnalyticsTracker = analyticsTracker

    // Pads the root by the bottom window inset so the form's bottom edge stays clear of the system
    // navigation area.
    override fun setupViews() {
        enableEdgeToEdgeForFragment({
            binding.root.updatePadding(bottom = it.bottom)
        }, this)
    }

    fun observableValue(): NavigationObservable = navigationObservable

    fun getTitleName(): String = throw NullPointerException()

    // The tracker is handed over as a lambda, so the tracking helper reads analyticsTracker when
    // it needs it rather than when the watcher is attached.
    fun addFieldTextWatcher(
        onTextChanged: (String) -> Unit,
        key: String,
        field: TextInputEditTextAutofillTypeNone
    ) {
        field.addFieldInputTracking({ onTextChanged(it) }, { analyticsTracker }, titleName, key)
    }

    // Wraps any earlier listener instead of replacing it, then re-checks the Next button when the
    // field loses focus.
    fun setupFocusListener(field: TextInputEditTextAutofillTypeNone) {
        val onFocusChanged: (Boolean) -> Unit = { hasFocus ->
            if (!hasFocus) updateNextButtonState()
        }
        val previousListener = field.onFocusChangeListener
        // Keeps the listener that was already set on the field
        field.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            previousListener?.onFocusChange(view, hasFocus)
            onFocusChanged(hasFocus)
        }
    }

    // Next is enabled only when every document in checkedDocuments is ticked and the form passes
    // isFormValid. An empty document map counts as all ticked, so the form fields alone decide.
    fun updateNextButtonState() {
        binding.signUpEuropeProfileNextMaterialButton.isEnabled =
            viewModel.documentsState.checkedDocuments.values.all { it } && isFormValid()
    }

    // Checks the raw text, not the view model. A null text fails every test, and the ID must have
    // exactly hashCodeLength characters: one short or one over is rejected.
    fun isFormValid(): Boolean {
        val basicValid = with(binding) {
            signUpEuropeProfileNameTextInputEditText.text?.isNotBlank() == true &&
                    signUpEuropeProfileSecondNameTextInputEditText.text?.isNotBlank() == true &&
                    signUpProfileEmailTextInputEditText.text?.toString()?.isValidEmail() == true &&
                    signUpEuropeProfilePassportSeriesAndNumberTextInputEditText.text?.length == viewModel.hashCodeLength
        }

        // The patronymic counts only where it is shown; otherwise its hidden field is ignored.
        return if (isPatronymicRequired) {
            basicValid && binding.signUpEuropeProfilePatronymicTextInputEditText.text?.isNotBlank() == true
        } else {
            basicValid
        }
    }

    fun resetInputFields() {
        with(binding) {
            signUpEuropeProfileSecondNameTextInputEditText.resets()
            signUpEuropeProfileNameTextInputEditText.resets()
            signUpEuropeProfilePatronymicTextInputEditText.resets()
            signUpEuropeProfilePassportSeriesAndNumberTextInputEditText.resets()
            signUpProfileEmailTextInputEditText.resets()
            signUpEuropeProfilePassportSeriesAndNumberTextInputEditText.resets()
        }
    }

    // Pushes each value back into its field and sets its tag as the layout error, so a null tag
    // clears the message. The ID field's error goes on passwordLayout, the layout around the
    // passport field.
    fun showFormErrors(profile: ProfileUi, requestFocus: Boolean) {
        with(binding) {
            signUpEuropeProfileSecondNameTextInputEditText.setTextIfChanged(profile.secondName.value)
            signUpEuropeProfileSecondNameTextInputLayout.error = profile.secondName.tag
            signUpEuropeProfileNameTextInputEditText.setTextIfChanged(profile.name.value)
            signUpEuropeProfileNameTextInputLayout.error = profile.name.tag
            signUpEuropeProfilePatronymicTextInputEditText.setTextIfChanged(profile.patronymic.value)
            signUpEuropeProfilePatronymicTextInputLayout.error = profile.patronymic.tag
            signUpEuropeProfilePassportSeriesAndNumberTextInputEditText.setTextIfChanged(profile.seriesAndPassportNumber.value)
            passwordLayout.error = profile.seriesAndPassportNumber.tag
            signUpProfileEmailTextInputEditText.setTextIfChanged(profile.email.value)
            signUpProfileEmailTextInputLayout.error = profile.email.tag

            // Focus goes to the first field that has an error
            if (requestFocus) {
                // The checks run in on-screen order and only the first tagged field takes focus;
                // with no tags, focus stays where it is.
                when {
                    profile.secondName.tag != null ->
                        signUpEuropeProfileSecondNameTextInputEditText.requestFocus()

                    profile.name.tag != null ->
                        signUpEuropeProfileNameTextInputEditText.requestFocus()

                    profile.patronymic.tag != null ->
                        signUpEuropeProfilePatronymicTextInputLayout.requestFocus()

                    profile.seriesAndPassportNumber.tag != null ->
                        signUpEuropeProfilePassportSeriesAndNumberTextInputEditText.requestFocus()

                    profile.email.tag != null ->
                        signUpProfileEmailTextInputEditText.requestFocus()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields are set before the base
        // class or the view model use them.
        Injector.create(this).inject(this)
        super.onCreate(savedInstanceState)
        viewModel.onScreenOpened(titleName)
    }

    override fun onPause() {
        // Closes the soft keyboard whenever the screen goes to the background.
        view?.hideKeyboard()
        super.onPause()
    }

    @SuppressLint("Incorrect order")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Documents to accept load for every language except Russian.
        if (multiLanguage.getLanguage() != Language.RussianLanguage) {
            viewModel.loadEuropeDocuments()
        }

        // The bank image is hidden only for Bulgarian.
        binding.bankImageView.isVisible = multiLanguage.getLanguage() != Language.BulgarianLanguage

        binding.toolbar.setNavigationOnClickListener { requireActivity().supportFinishAfterTransition() }
        binding.signInButton.setOnClickListener { viewModel.switchNavigationState() }
        // Bound to this view's lifecycle, so back closes the activity the same way as the
        // toolbar arrow only while this screen is shown.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            requireActivity().supportFinishAfterTransition()
        }
        // Registers Next with the progress-button library so the button can later show a progress
        // state.
        bindProgressButton(binding.signUpEuropeProfileNextMaterialButton)

        binding.signUpEuropeProfileNextMaterialButton.setOnClickListener {
            // An invalid form shows the last profileData with focus on the first error. If
            // profileData has no value yet, the tap does nothing.
            if (!isFormValid()) {
                viewModel.profileData.value?.let { showFormErrors(it, true) }
                return@setOnClickListener
            }

            // Sends the registration together with the select-all checkbox state.
            viewModel.registration(view, binding.checkBox.isChecked)
        }

        // Only Polish and Bulgarian keep the ID field's end icon, and there it opens help; every
        // other language loses the icon.
        if (!(multiLanguage.getLanguage() == Language.PolishLanguage
                    || multiLanguage.getLanguage() == Language.BulgarianLanguage)
        ) {
            binding.passwordLayout.endIconDrawable = null
        } else {
            binding.passwordLayout.setEndIconOnClickListener {
                requireActivity().openHelp()
            }
        }

        // Each field gets two watchers, this one for the view model and one for tracking, so
        // updateNextButtonState runs twice per edit.
        binding.signUpEuropeProfileSecondNameTextInputEditText.addTextWatcher {
            updateNextButtonState()
            viewModel.updateFieldValue(ClientType.SURNAME, it)
        }

        addFieldTextWatcher(
            { updateNextButtonState() },
            "factoring_client[human_attributes][surname]",
            binding.signUpEuropeProfileSecondNameTextInputEditText
        )

        // When hidden, the patronymic gets no watchers at all, so it never reaches the view model.
        binding.signUpEuropeProfilePatronymicTextInputLayout.isVisible = isPatronymicRequired

        if (isPatronymicRequired) {
            binding.signUpEuropeProfilePatronymicTextInputEditText.addTextWatcher {
                updateNextButtonState()
                viewModel.updateFieldValue(ClientType.PATRONYMIC, it)
            }
            addFieldTextWatcher(
                { updateNextButtonState() },
                "factoring_client[human_attributes][patronymic]",
                binding.signUpEuropeProfilePatronymicTextInputEditText
            )
        }

        binding.signUpEuropeProfileNameTextInputEditText.addTextWatcher {
            updateNextButtonState()
            viewModel.updateFieldValue(ClientType.NAME, it)
        }

        addFieldTextWatcher(
            { updateNextButtonState() },
            "factoring_client[human_attributes][first_name]",
            binding.signUpEuropeProfileNameTextInputEditText
        )

        with(binding) {
            if (isPatronymicRequired) {
                // For required-patronymic locales the passport field is digits only, capped at the
                // personal number's length (hashCodeLength), which isFormValid requires exactly.
                signUpEuropeProfilePassportSeriesAndNumberTextInputEditText.inputType = InputType.TYPE_CLASS_NUMBER
                signUpEuropeProfilePassportSeriesAndNumberTextInputEditText.filters =
                    arrayOf(InputFilter.LengthFilter(viewModel.hashCodeLength))
            } else {
                // Other languages take a masked passport number from the resource string, with no
                // action on completion.
                signUpEuropeProfilePassportSeriesAndNumberTextInputEditText.applyMaskAndAction(
                    getString(R.string.passport_number_mask)
                ) {}
            }
        }

        binding.signUpEuropeProfilePassportSeriesAndNumberTextInputEditText.addTextWatcher {
            viewModel.updateFieldValue(ClientType.SERIES_AND_PASSPORT_NUMBER, it)
            updateNextButtonState()
        }

        // Romanian uses the cnp key and every other language the pesel key, for both field
        // tracking and the post handler.
        val isNationalityRomania = multiLanguage.getLanguage() is Language.RomanianLanguage
        val datePickerTitle = if (isNationalityRomania) "factoring_client[cnp]" else "factoring_client[pesel]"
        addFieldTextWatcher(
            { updateNextButtonState() },
            datePickerTitle,
            binding.signUpEuropeProfilePassportSeriesAndNumberTextInputEditText
        )

        binding.signUpProfileEmailTextInputEditText.addTextWatcher {
            updateNextButtonState()
            viewModel.updateFieldValue(ClientType.EMAIL, it)
        }
        addFieldTextWatcher(
            { updateNextButtonState() },
            "factoring_client[email]",
            binding.signUpProfileEmailTextInputEditText
        )

        // Tapping a document opens its URL; ticking its box reports that document's checked state.
        binding.recyclerView.adapter = RegistrationDocumentsAdapter(
            onClick = { it1 ->
                viewModel.openStreamUrl(it1, requireContext())
            },
            onClickCheckBox = { urlDocument, isChecked ->
                viewModel.onCheckboxChanged(urlDocument, isChecked)
            }
        )

        with(binding) {
            // Tapping anywhere in the container toggles the checkbox, which then fires the
            // select-all listener below.
            checkBoxContainer.setOnClickListener { checkBox.toggle() }
        }

        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onSelectAllChanged(isChecked)
        }

        // Each field's post handler uses the same key as its input tracking.
        binding.signUpEuropeProfileNameTextInputEditText.addViewPostHandler(
            { analyticsTracker }, titleName, "factoring_client[human_attributes][first_name]"
        )
        binding.signUpEuropeProfileSecondNameTextInputEditText.addViewPostHandler(
            { analyticsTracker }, titleName, "factoring_client[human_attributes][surname]"
        )
        binding.signUpProfileEmailTextInputEditText.addViewPostHandler(
            { analyticsTracker }, titleName, "factoring_client[email]"
        )
        binding.signUpEuropeProfilePassportSeriesAndNumberTextInputEditText.addViewPostHandler(
            { analyticsTracker }, titleName, datePickerTitle
        )

        // Lets links inside the footer text respond to taps.
        binding.footerText.movementMethod = LinkMovementMethod.getInstance()
        // The subtitle wraps onto new lines instead of scrolling sideways.
        binding.subtitleView.setHorizontallyScrolling(false)

        viewState = ViewState.ProfileUiState()
        // Redraws the fields without moving focus, unlike the Next tap.
        viewModel.profileData.observe(viewLifecycleOwner, Observer {
            showFormErrors(it, false)
        })
        // The document check marks post a new state; Next follows them.
        viewModel.viewState.observe(viewLifecycleOwner, Observer { updateNextButtonState() })

        // Any event other than these three is ignored.
        viewModel.events.observe(viewLifecycleOwner, Observer { event ->
            when (event) {
                is Event.NavigateToMain -> {
                    requireActivity().hideKeyboard()
                    navigationController().navigateToMain(this, toOptions())
                }

                is Event.NavigateToForgotPassword ->
                    navigationController().navigateToPassportRecovery(raw = true)

                is Event.NavigateBackUrl -> openUrl(event.url)

                else -> {}
            }
        })

        // A missing resource id is passed on as -1; any other error type is ignored.
        viewModel.errors.observe(viewLifecycleOwner, Observer { error ->
            when (error) {
                is Error.Error ->
                    errorHandler.onError(
                        requireContext(),
                        error.res ?: -1,
                        error.isReturned
                    ) {}
                else -> {}
            }
        })
    }
}
