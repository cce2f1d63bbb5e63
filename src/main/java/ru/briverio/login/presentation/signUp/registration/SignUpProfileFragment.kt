/*
 * Runs the registration form for surname, name, patronymic, birth date, passport series and
 * number, issuing authority, issue date and email. Text watchers send each field's raw text to
 * RegistrationViewModel, and its profileViewState comes back through applyValidationState to
 * refill fields and show per-field errors. Focus and text-input trackers report analytics events
 * under form attribute keys, and some also pass autofilled values to the view model. Three
 * observers write the next button's enabled flag, so the latest emission decides it. The error
 * block shows a retry message on every error event, and shows the error text only for server
 * errors or a missing client id.
 */
package ru.briverio.login.presentation.signUp.registration

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import analytics.AnalyticsTracker
import listeners.trackFocus
import listeners.trackTextInput
import app.profile.ui.ProfileUi
import app.registration2.HintFocusChangeListener
import com.github.razir.progressbutton.bindProgressButton
import javax.inject.Inject
import timber.log.Timber as Log
import di.Injector
import ru.briverio.core.common.BaseFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.addTextWatcher
import ru.briverio.core.utils.applyMaskAndAction
import ru.briverio.core.utils.disableAutofill
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.formatDateNumeric
import ru.briverio.core.utils.hideKeyboard
import ru.briverio.core.utils.setDateMask
import ru.briverio.core.utils.setTextIfNotFocused
import ru.briverio.core.views.TextInputEditTextAutofillTypeNone
import ru.briverio.login.R
import ru.briverio.login.databinding.FragmentSignUpProfileV1Binding as FragmentSignUpProfileBinding
import ru.briverio.core.entity.ErrorReason
import androidx.core.view.WindowInsetsCompat

class SignUpProfileFragment : BaseFragment() {

    private val binding by FragmentViewBindingProperty(FragmentSignUpProfileBinding::bind)

    /**
     * The factory is injected in onCreate, so the first read of viewModel must come after that. A
     * read before injection throws, because viewModelFactory is lateinit. The view model is scoped
     * to this fragment.
     */
    val viewModel by lazy {
        viewModels<RegistrationViewModel> {
            viewModelFactory
        }.value
    }

    @Inject
    override lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory


    override val screenName: String = "registration"
    override val layoutResId: Int = R.layout.fragment_sign_up_profile_v1

    override val isLightStatusBar = true

    /**
     * Wires focus tracking for one field. Analytics events go out with null parameters, tagged
     * with screenName and the given attribute. Filled values go to onFilledCallback.
     */
    private fun setupAutofillField(
        onFilledCallback: (String) -> Unit,
        attribute: String,
        view: TextInputEditTextAutofillTypeNone
    ) {
        trackFocus(
            { onFilledCallback(it) },
            { analyticsTracker.trackEvent(it, null) },
            view,
            screenName,
            attribute
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields are set before the base
        // class's lifecycle code and any later read of viewModel.
        Injector.create(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar) { _, insets ->
            insets.getInsets(WindowInsetsCompat.Type.statusBars())
        }
    }

    private fun disableAutofillOnFields() {
        disableAutofill(binding.signUpProfileSecondNameTextInputEditText)
        disableAutofill(binding.signUpProfileNameTextInputEditText)
        disableAutofill(binding.signUpProfilePatronymicTextInputEditText)
        disableAutofill(binding.signUpProfileDateOfBirthTextInputEditText)
        disableAutofill(binding.signUpProfilePassportSeriesAndNumberTextInputEditText)
        disableAutofill(binding.signUpProfileIssuedByTextInputEditText)
        disableAutofill(binding.signUpProfileDateOfIssueTextInputEditText)
        disableAutofill(binding.signUpProfileEmailTextInputEditText)
    }

    override fun onDestroyView() {
        // The keyboard is hidden while the view still exists. The safe call skips this if the view
        // is already gone.
        view?.hideKeyboard()
        super.onDestroyView()
    }

    /**
     * Reports text input on the field to analytics only. Unlike setupAutofillField, it sends
     * nothing to the view model.
     */
    private fun setupAutofillCallback(
        field: String,
        view: TextInputEditTextAutofillTypeNone
    ) {
        trackTextInput(
            { analyticsTracker.trackEvent(it, null) },
            view, screenName, field
        )
    }

    @SuppressLint("Incorrect order")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.d("we here?")
        super.onViewCreated(view, savedInstanceState)

        val nextButton = binding.signUpProfileNextMaterialButton
        // Registers the button with the progress-button library against this fragment, so it can
        // show progress states.
        bindProgressButton(nextButton)

        nextButton.setOnClickListener {
            // Every click, the first submit included, goes through retry.
            viewModel.retry()
        }

        with(binding) {
            // form fields
            signUpProfileSecondNameTextInputEditText.addTextWatcher { viewModel.onSecondNameChanged(it.toString()) }

            signUpProfileNameTextInputEditText.addTextWatcher { viewModel.onNameChanged(it.toString()) }

            signUpProfilePatronymicTextInputEditText.addTextWatcher { text ->
                viewModel.onPatronymicChanged(text.toString())
            }

            // The date mask is set up before the watcher. The view model therefore receives the
            // masked text as the user types it.
            signUpProfileDateOfBirthTextInputEditText.setDateMask()
            signUpProfileDateOfBirthTextInputEditText.addTextWatcher {
                viewModel.onDateOfBirthChanged(it.toString())
            }
            val dateOfBirthHint = requireContext().getString(R.string.date_mask_hint)
            // This listener calls onBirthdayFieldFinish as its finish callback and manages the
            // date mask hint on this field.
            signUpProfileDateOfBirthTextInputEditText.onFocusChangeListener = HintFocusChangeListener(
                { viewModel.onBirthdayFieldFinish() },
                dateOfBirthHint,
                signUpProfileDateOfBirthTextInputEditText
            )

            signUpProfilePassportSeriesAndNumberTextInputEditText.applyMaskAndAction(
                getString(R.string.passport_series_and_number_mask)
            )
            signUpProfilePassportSeriesAndNumberTextInputEditText.addTextWatcher { text ->
                viewModel.onSeriesAndPassportNumberChanged(text.toString())
            }

            signUpProfileIssuedByTextInputEditText.addTextWatcher {
                viewModel.onIssuedByChanged(it.toString())
            }


            signUpProfileDateOfIssueTextInputEditText.setDateMask()
            signUpProfileDateOfIssueTextInputEditText.addTextWatcher { text ->
                viewModel.onIssuedOnChanged(text.toString())
            }
            val dateOfIssueHint = requireContext().getString(R.string.date_mask_hint)
            signUpProfileDateOfIssueTextInputEditText.onFocusChangeListener = HintFocusChangeListener(
                { viewModel.onIssuedOnFieldFinish() },
                dateOfIssueHint,
                signUpProfileDateOfIssueTextInputEditText
            )

            signUpProfileEmailTextInputEditText.addTextWatcher { text ->
                viewModel.onEmailChanged(text.toString())
            }

            // Setup autofill callbacks for each field
            setupAutofillField(
                { viewModel.onFactoringClientHumanAttributesSurnameAutofillFilled(it) },
                "factoring_client[human_attributes][surname]",
                signUpProfileSecondNameTextInputEditText
            )

            setupAutofillField(
                { viewModel.onFactoringClientHumanAttributesFirstNameAutofillFilled(it) },
                "factoring_client[human_attributes][first_name]",
                signUpProfileNameTextInputEditText
            )

            setupAutofillField(
                { viewModel.onFactoringClientPassportAutofillFilled(it) },
                "factoring_client[passport]",
                signUpProfilePassportSeriesAndNumberTextInputEditText
            )

            setupAutofillField(
                { viewModel.onFactoringClientHumanAttributesPatronymicAutofillFilled(it) },
                "factoring_client[human_attributes][patronymic]",
                signUpProfilePatronymicTextInputEditText
            )

            setupAutofillField(
                { viewModel.onFactoringClientEmailAutofillFilled(it) },
                "factoring_client[email]",
                signUpProfileEmailTextInputEditText
            )

            setupAutofillField(
                {},
                "",
                signUpProfileIssuedByTextInputEditText
            )

            setupAutofillCallback("factoring_client[human_attributes][first_name]", signUpProfileNameTextInputEditText)
            setupAutofillCallback("factoring_client[human_attributes][surname]", signUpProfileSecondNameTextInputEditText)
            setupAutofillCallback("factoring_client[email]", signUpProfileEmailTextInputEditText)
            setupAutofillCallback("factoring_client[human_attributes][patronymic]", signUpProfilePatronymicTextInputEditText)
            setupAutofillCallback("factoring_client[human_attributes][birthday]", signUpProfileDateOfBirthTextInputEditText)
            setupAutofillCallback("factoring_client[passport]", signUpProfilePassportSeriesAndNumberTextInputEditText)

        }

        // submitEnabled doubles as the focusFirstError flag, so focus jumps to the first invalid
        // field only when the state reports submit as enabled.
        viewModel.profileViewState.observe(viewLifecycleOwner) {
            applyValidationState(it, it.submitEnabled)
        }
        viewModel.stepState.observe(viewLifecycleOwner) {
            // This write can be overwritten by the smsCodeState observer. Whichever LiveData emits
            // last sets the button.
            binding.signUpProfileNextMaterialButton.isEnabled = it.isNextStepEnabled
        }

        viewModel.smsCodeState.observe(viewLifecycleOwner) { smsCodeState ->
            // Update loading state
            binding.progressIndicator.loading = smsCodeState.isLoading
            // The error text shows only while the retry message is visible, and only for a server
            // error: one the state reports, or one the error observer has already shown.
            binding.errorMessage.errorMessage.isVisible = binding.errorMessage.tryAgainMessage.isVisible &&
                (smsCodeState.isServerError || binding.errorMessage.errorMessage.isVisible)
            // The button is enabled only when all three hold. For example, loading=true disables
            // it even if isNextStepEnabled is true.
            binding.signUpProfileNextMaterialButton.isEnabled =
                !smsCodeState.isLoading && !smsCodeState.isServerError && smsCodeState.isNextStepEnabled


        }

        // Every error reason shows the retry message and stops the spinner. Only ServerError also
        // shows the error text.
        viewModel.errorReasonEvents.observe(viewLifecycleOwner) { errorReason ->
            binding.errorMessage.tryAgainMessage.showMessageWithFade()
            binding.progressIndicator.loading = false

            if (errorReason is ErrorReason.ServerError) {
                binding.errorMessage.errorMessage.showMessageWithFade()
            }
        }

        viewModel.profileEvents.observe(viewLifecycleOwner) { events ->
            when (events) {
                RegistrationProfileEvent.ClientIdIsNullInNextStepOfProfile -> {
                    // This shows the error text without the retry message. The next smsCodeState
                    // emission then hides it again, because tryAgainMessage is not visible.
                    binding.errorMessage.errorMessage.showMessageWithFade()
                }
            }
        }

    }



    /**
     * Pushes one ProfileUi snapshot onto all eight fields. setTextIfNotFocused keeps the view
     * model from overwriting the field the user is typing in. Each layout error is set from the
     * field's tag, so a null tag clears that error.
     */
    private fun applyValidationState(state: ProfileUi, focusFirstError: Boolean) {
        val secondNameInput = binding.signUpProfileSecondNameTextInputEditText
        val secondNameError = binding.signUpProfileSecondNameTextInputLayout
        val nameInput = binding.signUpProfileNameTextInputEditText
        val nameError = binding.signUpProfileNameTextInputLayout
        val patronymicInput = binding.signUpProfilePatronymicTextInputEditText
        val patronymicError = binding.signUpProfilePatronymicTextInputLayout
        val dateOfBirthInput = binding.signUpProfileDateOfBirthTextInputEditText
        val dateOfBirthError = binding.signUpProfileDateOfBirthTextInputLayout
        val passportInput = binding.signUpProfilePassportSeriesAndNumberTextInputEditText
        val passportError = binding.signUpProfilePassportSeriesAndNumberTextInputLayout
        val issuedByInput = binding.signUpProfileIssuedByTextInputEditText
        val issuedByError = binding.signUpProfileIssuedByTextInputLayout
        val dateOfIssueInput = binding.signUpProfileDateOfIssueTextInputEditText
        val dateOfIssueError = binding.signUpProfileDateOfIssueTextInputLayout
        val emailInput = binding.signUpProfileEmailTextInputEditText
        val emailError = binding.signUpProfileEmailTextInputLayout


        with(state) {
            secondNameInput.setTextIfNotFocused(secondName.value)
            secondNameError.error = secondName.tag
            nameInput.setTextIfNotFocused(name.value)
            nameError.error = name.tag
            patronymicInput.setTextIfNotFocused(patronymic.value)
            patronymicError.error = patronymic.tag
            // A null date becomes an empty string through orEmpty. Otherwise the value is rendered
            // with formatDateNumeric.
            dateOfBirthInput.setTextIfNotFocused(dateOfBirth.value?.formatDateNumeric().orEmpty())
            dateOfBirthError.error = dateOfBirth.tag
            passportInput.setTextIfNotFocused(seriesAndPassportNumber.value)
            passportError.error = seriesAndPassportNumber.tag
            issuedByInput.setTextIfNotFocused(issuedBy.value)
            issuedByError.error = issuedBy.tag
            dateOfIssueInput.setTextIfNotFocused(dateOfIssue.value?.formatDateNumeric().orEmpty())
            dateOfIssueError.error = dateOfIssue.tag
            emailInput.setTextIfNotFocused(email.value)
            emailError.error = email.tag

            // Only the first field with a non-null tag gets focus, checked in form order from
            // surname to email. If name and email both have tags, only name is focused. If no tag
            // is set, the when has no else and focus stays where it is.
            if (focusFirstError) {
                when {
                    secondName.tag != null -> secondNameInput.requestFocus()
                    name.tag != null -> nameInput.requestFocus()
                    patronymic.tag != null -> patronymicInput.requestFocus()
                    dateOfBirth.tag != null -> dateOfBirthInput.requestFocus()
                    seriesAndPassportNumber.tag != null -> passportInput.requestFocus()
                    issuedBy.tag != null -> issuedByInput.requestFocus()
                    dateOfIssue.tag != null -> dateOfIssueInput.requestFocus()
                    email.tag != null -> emailInput.requestFocus()
                }
            }
        }
    }
}
