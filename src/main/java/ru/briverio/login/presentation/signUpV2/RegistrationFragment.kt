/*
 * Runs the registration profile form: on creation it injects its dependencies, builds the view
 * model from the injected factory, reports the screen as opened and sends a start event. In
 * onViewCreated each of six text fields gets a composite watcher that pushes its text into the
 * view model and reports autofill changes. Fields also get focus-based validation or a focus
 * handler, and input tracking keyed by a form-field name. The view model answers through LiveData:
 * uiState redraws values, errors and the progress button, while navigation, dialog, error and
 * choices events open other destinations. The isFromDemo argument changes back handling, the
 * toolbar icon, the fill-later button and where a successful registration leads.
 */
package ru.briverio.login.presentation.signUpV2

import events.AdjustEventSpec
import analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.github.razir.progressbutton.bindProgressButton
import di.Injector
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.listeners2.CompositeTextWatcher
import listeners.trackFocus
import listeners.trackTextInput
import app.ui.bridges.ListenerRegistry as NavigationObservable
import app.profile.ui.ProfileUi
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.*
import ru.briverio.core.views.TextInputEditTextAutofillTypeNone
import ru.briverio.login.R
import ru.briverio.login.databinding.FragmentSignUpProfileBinding
import app.login.registration.RegistrationFragmentArgs
import tracking.trackEvent

class RegistrationFragment : BaseNavigationFragment() {

    override val layoutResId = R.layout.fragment_sign_up_profile


    /**
     * isFromDemo is read both when the view is built and later inside click, back-press and
     * navigation-event callbacks.
     */
    val args: RegistrationFragmentArgs by navArgs()


    override val screenName: String
        get() = throw NullPointerException()

    /**
     * The same label is passed to onScreenOpened and to every focus and text-input tracker, so all
     * events from this form carry one screen name.
     */
    private val titleName = "registration"

    /**
     * The injected fields are lateinit and are filled in onCreate before super.onCreate; reading
     * them earlier throws.
     */
    @Inject
    override lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    override lateinit var navigationObservable: NavigationObservable

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The binding is built from requireView(), so it is only usable between view creation and view
     * destruction; showFormErrors and clearInputs rely on that window.
     */
    val binding by FragmentViewBindingProperty { fragment: Fragment -> FragmentSignUpProfileBinding.bind(fragment.requireView()) }
    /**
     * Lazy creation means the first access must come after injection in onCreate, or the lateinit
     * viewModelFactory throws; the owner is the fragment itself, not its view.
     */
    val viewModel: RegistrationViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[RegistrationViewModel::class.java]
    }

    private val isBackEnabled = true

    override val isLightStatusBar = isBackEnabled

    override fun setupViews() {
        // The edge-to-edge step pads the form by the system bars, as the other sign-up v2 screens do
        // (a back-stack pop here left the form as soon as it was drawn).
        enableEdgeToEdgeWithLightStatusBars(isBackEnabled) {
            // setInsets runs as the edge-to-edge callback.
            setInsets()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to precede super.onCreate and the first viewModel access below, since both
        // read injected fields.
        Injector.create(this).inject(this)

        super.onCreate(savedInstanceState)



        with(viewModel) {
            // This runs on the view model's scope once per onCreate, not once per view, so
            // rebuilding the view does not repeat it.
            viewModelScope.launch { onScreenOpened(titleName) }
        }
        // The event is sent on every onCreate, so a recreated fragment sends it again.
        trackEvent("registration_started", analyticsTracker)
    }


    override fun onDestroyView() {
        // The keyboard is hidden while the view is still attached, before the base class tears the
        // view down.
        view?.hideKeyboard()
        super.onDestroyView()
    }

    @SuppressLint("Incorrect order")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // copy keeps every other profile field and only overwrites the demo flag, on each view
        // creation.
        viewModel.profile = viewModel.profile.copy(isDemoMode = args.isFromDemo)
        if (!args.isFromDemo) {
            // Outside demo mode the icon is made fully transparent and no click listener is set on
            // it here.
            binding.toolbar.navigationIcon?.alpha = 0
        } else {
            binding.toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }
        }

        binding.signUpProfileFillLaterMaterialButton.setOnClickListener {
            findNavController().navigate(R.id.action_global_nav_common)
        }

        // The callback is enabled for the fragment's whole lifecycle, so it takes every back
        // press: outside demo mode back does nothing, and in demo mode it goes to the common graph
        // instead of popping.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (args.isFromDemo) {
                findNavController().navigate(R.id.action_global_nav_common)
            }
        }
        // Binding must happen before toggleProgress is called from the uiState observer below.
        bindProgressButton(binding.signUpProfileNextMaterialButton)
        // The click only asks the view model to update the profile; the result comes back through
        // uiState and navigationEvents.
        binding.signUpProfileNextMaterialButton.setOnClickListener { viewModel.updateProfile() }


        binding.signUpProfileSecondNameTextInputEditText.apply {

            // One composite listener carries both watchers, added in order: the value update
            // first, then the autofill change notice.
            val watcher = CompositeTextWatcher()
            watcher.addWatcher(createTextWatcher({ text -> viewModel.updateSecondName(text) }, this))
            watcher.addWatcher(createAutofillTextWatcher({ viewModel.onSurnameChanged() }, this))
            addTextChangedListener(watcher)

            // The validator gets the field text through trackFocus, and the key names this field
            // in the tracked events.
            setupFieldValidation(
                { text -> viewModel.validateSecondName(text) },
                "factoring_client[human_attributes][surname]",
                this
            )
        }


        binding.signUpProfileNameTextInputEditText.apply {
            val watcher = CompositeTextWatcher()
            watcher.addWatcher(createTextWatcher({ text -> viewModel.updateName(text) }, this))
            watcher.addWatcher(createAutofillTextWatcher({ viewModel.onNameChanged() }, this))
            addTextChangedListener(watcher)

            setupFieldValidation(
                { text -> viewModel.validateName(text) },
                "factoring_client[human_attributes][first_name]",
                this
            )
        }

        binding.signUpProfilePatronymicTextInputEditText.apply {

            val watcher = CompositeTextWatcher()
            watcher.addWatcher(createTextWatcher({ text -> viewModel.updatePatronymic(text) }, this))
            watcher.addWatcher(createAutofillTextWatcher({ viewModel.onPatronymicChanged() }, this))
            addTextChangedListener(watcher)
            setupFieldValidation(
                { text -> viewModel.validatePatronymic(text) },
                "factoring_client[human_attributes][patronymic]",
                this
            )
        }

        binding.signUpProfileDateOfBirthTextInputEditText.apply {
            // The date mask is set up with a no-op callback before the watchers are added.
            setDateMask({ }, this)

            val watcher = CompositeTextWatcher()
            watcher.addWatcher(createTextWatcher({ text -> viewModel.updateDateOfBirth(text) }, this))
            watcher.addWatcher(createAutofillTextWatcher({ viewModel.onBirthdayChanged() }, this))
            addTextChangedListener(watcher)
            val hintText = requireContext().getString(R.string.hint_format_birthday)
            // The birthday field has no setupFieldValidation; its focus listener calls
            // checkForErrorOnFocus directly instead. setOnFocusChangeListener replaces any
            // listener already on the field, unlike chainFocusListener.
            val onFocusChanged: (Boolean) -> Unit = { isFocused ->
                viewModel.checkForErrorOnFocus(isFocused)
            }
            // The date format hint is shown only while the field has focus
            setOnFocusChangeListener { _, hasFocus ->
                hint = if (hasFocus) hintText else null
                onFocusChanged(hasFocus)
            }
        }

        binding.signUpProfilePassportSeriesAndNumberTextInputEditText.apply {

            // The passport format hint is handed to the input mask rather than set on the field.
            val hint = getString(R.string.hint_format_series_passport)
            setInputMask({ }, hint, this)

            val watcher = CompositeTextWatcher()
            watcher.addWatcher(createTextWatcher({ text -> viewModel.updateSeriesAndPassportNumber(text) }, this))
            watcher.addWatcher(createAutofillTextWatcher({
                viewModel.onSeriesAndPassportNumberChanged()
            }, this))
            addTextChangedListener(watcher)
            setupFieldValidation(
                { text -> viewModel.validateSeriesAndPassportNumber(text) },
                "factoring_client[passport]",
                this
            )
        }

        binding.signUpProfileEmailTextInputEditText.apply {

            val watcher = CompositeTextWatcher()
            watcher.addWatcher(createTextWatcher({ text -> viewModel.updateEmail(text) }, this))
            watcher.addWatcher(createAutofillTextWatcher({ viewModel.onEmailChanged() }, this))
            addTextChangedListener(watcher)
            setupFieldValidation(
                { text -> viewModel.validateEmail(text) },
                "factoring_client[email]",
                this
            )
        }


        // Tracking is attached after all watchers, including for the birthday field, which has no
        // focus validation.
        setupFieldTracking("factoring_client[human_attributes][first_name]", binding.signUpProfileNameTextInputEditText)
        setupFieldTracking("factoring_client[human_attributes][surname]", binding.signUpProfileSecondNameTextInputEditText)
        setupFieldTracking("factoring_client[email]", binding.signUpProfileEmailTextInputEditText)
        setupFieldTracking("factoring_client[human_attributes][patronymic]", binding.signUpProfilePatronymicTextInputEditText)
        setupFieldTracking("factoring_client[human_attributes][birthday]", binding.signUpProfileDateOfBirthTextInputEditText)
        setupFieldTracking("factoring_client[passport]", binding.signUpProfilePassportSeriesAndNumberTextInputEditText)

        viewModel.run {
            with(profile) {
                // Only the surname is written directly here; the other fields get their values
                // when uiState delivers Content to showFormErrors.
                binding.signUpProfileSecondNameTextInputEditText.setText(secondName.value)
                // The fill-later button is shown only in demo mode.
                binding.signUpProfileFillLaterMaterialButton.visibility = if (isDemoMode) View.VISIBLE else View.GONE
            }
        }
        postEvent(AdjustEventSpec.RegistrationOpened())
        with(viewModel) {
            // Observers are tied to viewLifecycleOwner, so they detach in onDestroyView and are
            // registered afresh with each new view; states other than Content are ignored.
            uiState.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is FillRegistrationUiState.Content -> {
                        showFormErrors(
                            profile = state.profile,
                            highlight = state.highlight
                        )
                        binding.signUpProfileNextMaterialButton.apply {
                            // The button is disabled while progress shows, so a second tap cannot
                            // call updateProfile again mid-request.
                            isEnabled = !state.showProgress
                            toggleProgress(state.showProgress)
                        }
                    }
                    else -> {}
                }
            }

            navigationEvents.observe(viewLifecycleOwner) {
                when (it) {
                    RegistrationNavigationEvent.RegistrationSuccess -> {
                        // Demo users go on to the offers screen with isFromDemo = true; others go
                        // to document scanning.
                        if (args.isFromDemo) {
                            findNavController().navigate(
                                RegistrationFragmentDirections.acceptOffersFragment(
                                    isFromDemo = true
                                )
                            )
                        } else {
                            findNavController().navigate(R.id.action_registration_to_docscan)
                        }
                    }

                    is RegistrationNavigationEvent.CheckIdentity -> {
                        findNavController().navigate(
                            RegistrationFragmentDirections.checkIdentityScreenFragment()
                        )
                    }

                    RegistrationNavigationEvent.ShowCardSelection -> {
                        findNavController().navigate(
                            RegistrationFragmentDirections.selectCardDialogFragment()
                        )
                    }
                }
            }

            dialogEvents.observe(viewLifecycleOwner) {
                when (it) {
                    RegistrationDialogEvent.PayAndSealDialog -> {
                        findNavController().navigate(
                            RegistrationFragmentDirections.payAndSealDialogFragment()
                        )
                    }
                }
            }

            errorEvents.observe(viewLifecycleOwner) {
                // Every error event moves focus to the surname field, whatever the event carries.
                binding.signUpProfileSecondNameTextInputEditText.requestFocus()
            }

            choices.observe(viewLifecycleOwner) {
                // An empty list is ignored; a non-empty one is passed to the bank screen as an
                // array argument.
                if (it.isNotEmpty()) {
                    findNavController().navigate(
                        RegistrationFragmentDirections.registrationBankFragment(
                            arrayBanks = it.toTypedArray()
                        )
                    )

                }
            }
        }
    }

    /**
     * Passes the text to onFocusLost through trackFocus and sends each event name from it to the
     * analytics tracker, tagged with this screen's title and the given field key.
     */
    fun setupFieldValidation(
        onFocusLost: (String) -> Unit,
        screenField: String,
        editText: TextInputEditTextAutofillTypeNone
    ) {
        trackFocus(
            { text -> onFocusLost(text) },
            { eventName -> trackEvent(eventName, analyticsTracker) },
            editText,
            titleName,
            screenField
        )
    }

    // Keeps the listener already set on the field and calls the form's own one after it
    fun chainFocusListener(editText: TextInputEditTextAutofillTypeNone) {
        // The previous listener is read once, at call time, so any listener set after this call
        // replaces the whole chain.
        val onFocusChanged: (Boolean) -> Unit = { hasFocus ->
            viewModel.checkForErrorOnFocus(hasFocus)
        }
        val previousListener = editText.onFocusChangeListener
        editText.onFocusChangeListener = View.OnFocusChangeListener { focusedView, hasFocus ->
            previousListener?.onFocusChange(focusedView, hasFocus)
            onFocusChanged(hasFocus)
        }
    }

    /**
     * Clears the six form fields in on-screen order, surname first and email last.
     */
    fun clearInputs() {
        with(binding) {
            clearInput(signUpProfileSecondNameTextInputEditText)
            clearInput(signUpProfileNameTextInputEditText)
            clearInput(signUpProfilePatronymicTextInputEditText)
            clearInput(signUpProfileDateOfBirthTextInputEditText)
            clearInput(signUpProfilePassportSeriesAndNumberTextInputEditText)
            clearInput(signUpProfileEmailTextInputEditText)
        }
    }

    /**
     * Sends the event names that trackTextInput emits for this field to the analytics tracker,
     * tagged with the screen title and field key.
     */
    fun setupFieldTracking(screenField: String, editText: TextInputEditTextAutofillTypeNone) {
        trackTextInput(
            { eventName -> trackEvent(eventName, analyticsTracker) },
            editText,
            titleName,
            screenField
        )
    }

    /**
     * Writes each field's value (skipped while that field is focused, going by
     * setTextIfNotFocused) and sets its layout error from the matching tag; a null tag clears the
     * error. With highlight on, focus goes to the first field that has a tag, in the order
     * surname, name, patronymic, birthday, passport, email: if only name and email have tags, the
     * name field is focused.
     */
    fun showFormErrors(
        profile: ProfileUi,
        highlight: Boolean,
    ) {
        with(binding) {
            setTextIfNotFocused(signUpProfileSecondNameTextInputEditText, profile.secondName.value)
            eighthInputLayout.error = profile.secondName.tag
            setTextIfNotFocused(signUpProfileNameTextInputEditText, profile.name.value)
            fifthInputLayout.error = profile.name.tag
            setTextIfNotFocused(signUpProfilePatronymicTextInputEditText, profile.patronymic.value)
            seventhInputLayout.error = profile.patronymic.tag
            // A null date becomes an empty string so the field is emptied; otherwise the value is
            // formatted with formatDateNumeric.
            val dateOfBirth = profile.dateOfBirth.value?.let { formatDateNumeric(it) }
            setTextIfNotFocused(signUpProfileDateOfBirthTextInputEditText, dateOfBirth ?: "")
            firstInputLayout.error = profile.dateOfBirth.tag
            setTextIfNotFocused(
                signUpProfilePassportSeriesAndNumberTextInputEditText,
                profile.seriesAndPassportNumber.value
            )
            sixthInputLayout.error = profile.seriesAndPassportNumber.tag
            setTextIfNotFocused(signUpProfileEmailTextInputEditText, profile.email.value)
            thirdInputLayout.error = profile.email.tag
            // Without highlight the errors are shown but focus stays where it is.
            if (!highlight) return
            when {
                profile.secondName.tag != null -> signUpProfileSecondNameTextInputEditText.requestFocus()
                profile.name.tag != null -> signUpProfileNameTextInputEditText.requestFocus()
                profile.patronymic.tag != null -> signUpProfilePatronymicTextInputEditText.requestFocus()
                profile.dateOfBirth.tag != null -> signUpProfileDateOfBirthTextInputEditText.requestFocus()
                profile.seriesAndPassportNumber.tag != null ->
                    signUpProfilePassportSeriesAndNumberTextInputEditText.requestFocus()
                profile.email.tag != null -> signUpProfileEmailTextInputEditText.requestFocus()
            }
        }
    }

    companion object {
        /** The fragment's delegated properties, as its .java listeners read them. */
        @JvmField
        val propertyDelegates: Array<kotlin.reflect.KProperty<Any?>> = arrayOf(RegistrationFragment::binding)
    }
}
