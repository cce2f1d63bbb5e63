package ru.briverio.login.presentation.signUp.registration

import analytics.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.presentation.BaseSmsCodeConfirmationViewModel
import org.threeten.bp.LocalDate as DateValue
import org.threeten.bp.format.DateTimeFormatter as DateFormatType
import org.threeten.bp.format.DateTimeParseException as DateParseException
import app.profile.ui.EmailSmsForm
import app.profile.ui.ProfileUi
import java.util.regex.Pattern
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.ui.bridges.SingleLiveEvent
import mapping.ProfileMapper
import app.navigation.NavigationCommand
import app.navigation.Navigator
import core.result.Either
import core.result.TaggedValue
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.utils.StringProvider
import ru.briverio.login.R
import app.registration2.SendMetadataJob
import app.store.Outcome
import app.di.provider.SignUpUseCase
import visit.VisitSession

/**
 * Holds the registration flow state: the profile fields, the e-mail code form and the SMS code
 * confirmation from the base class.
 */
class RegistrationViewModel(
    val signUpUseCase: SignUpUseCase,
    val profileMapper: ProfileMapper,
    private val navigator: Navigator,
    private val stringResolver: StringProvider,
    val metadataRepository: VisitSession,
    private val analyticsTracker: AnalyticsTracker
) : BaseSmsCodeConfirmationViewModel() {

    private var userJob: Job? = null

    val decisionState = MutableLiveData<LoadingState?>()

    var profile: ProfileUi = ProfileUi()
    val email = EmailSmsForm()

    val errorState = MutableLiveData<ErrorState?>()
    val navigationEvents = SingleLiveEvent<NavigationEvent?>()
    val financialOutcome = SingleLiveEvent<SuccessEvent?>()

    /**
     * Starts out marked valid and untouched for the empty profile.
     */
    val nameOutcome = MutableLiveData<ProfileState?>(ProfileState.ProfileUpdated(Validated(profile, true, false)))
    val errorLiveData = SingleLiveEvent<ErrorReason?>()

    val profileState = MutableLiveData<NavigationStep?>(NavigationStep.ProfileStep)
    val loaderState = MutableLiveData<ProfileAction?>()
    val transitionState = MutableLiveData<EmailVerificationState?>()

    /**
     * Starts in IdleScreen, so the first nextClick navigates back.
     */
    val stateData = SingleLiveEvent<ScreenState?>(ScreenState.IdleScreen)

    /**
     * Validity is always passed as true and touched as false, whatever the field tags hold.
     */
    private fun updateValidationState() {
        val state = Validated(profile, true, false)
        nameOutcome.value = ProfileState.ProfileUpdated(state)
    }

    /**
     * Drops every entered profile value by replacing the whole object, then returns the screen to
     * idle.
     */
    private fun resetState() {
        profile = ProfileUi()
        stateData.value = ScreenState.IdleScreen
    }

    /**
     * The tag holds the error message, and null means valid. The value changes only on a
     * successful parse. On any failure, such as "1.2.1990", the previous date stays and the same
     * message is set.
     */
    fun validateBirthDate(holder: TaggedValue<DateValue?>, s: String) {
        // Clears the previous error so a valid input does not keep it.
        holder.tag = null
        if (s.isBlank()) {
            holder.tag = stringResolver.getString(R.string.message_empty_birth_date)
        } else if (Pattern.compile("^\\d{2}.\\d{2}.\\d{4}$").matcher(s).matches()) {
            try {
                val date = DateValue.parse(s, DateFormatType.ofPattern("dd.MM.yyyy"))
                if (date != null) {
                    holder.value = date
                    holder.tag = null
                } else {
                    holder.tag = stringResolver.getString(R.string.message_empty_birth_date)
                }
            } catch (e: DateParseException) {
                holder.tag = stringResolver.getString(R.string.message_empty_birth_date)
            }
        } else {
            holder.tag = stringResolver.getString(R.string.message_empty_birth_date)
        }
        // Republished after every check, valid or not.
        updateValidationState()
    }

    override val phoneNumber: String get() = profile.phoneNumber.value

    override suspend fun requestSendAgain() =
        signUpUseCase.repository.getSmsConfirmationCode()

    override fun validateInputs(
        name: String,
        elementName: String,
        titleName: String,
        currentValue: String,
        key: String
    ) {
        viewModelScope.launch {
            SendMetadataJob(
                this@RegistrationViewModel,
                name,
                elementName,
                titleName,
                currentValue,
                key
            ).send()
        }
    }

    override fun onCodeVerified(payload: Any?) {
        financialOutcome.value = SuccessEvent.SubmittedEvent()
    }

    /**
     * Only a server error text resets the state. Every other error is ignored here.
     */
    override fun showError(smsCodeError: Outcome, value: Int?) {
        if (smsCodeError is Outcome.ReasonFailure &&
            smsCodeError.reason is ErrorReason.ServerErrorText
        ) {
            resetState()
        }
    }

    override suspend fun verifyCode(payload: String): Either<Pair<Outcome, Int?>, Any?> =
        signUpUseCase.repository.verifySmsCode(payload)

    /**
     * Returns the error message for a blank name, or null when the name is accepted.
     */
    fun nextClickProfileNameAndLastName(s: String): String? {
        if (s.isBlank())
            return stringResolver.getString(R.string.message_empty_registration_name)
        return null
    }

    // The e-mail confirmation code has four digits
    fun checkManualCode(): Boolean = email.smsCode.value.length == 4

    /**
     * Idle navigates back, Error and Done go back to Idle, Loading goes to Done, and null does
     * nothing.
     */
    fun nextClick() {

        when (stateData.value) {
            ScreenState.IdleScreen -> {
                navigator.navigate(NavigationCommand.Back)
            }

            ScreenState.ErrorScreen -> {
                stateData.value = ScreenState.IdleScreen
            }

            ScreenState.DoneScreen -> {
                stateData.value = ScreenState.IdleScreen
            }

            ScreenState.LoadingScreen ->
                stateData.value = ScreenState.DoneScreen

            else -> Unit
        }
    }

    fun sendEmailClicked() {
        val isValid = checkManualCode()
        // Validity here is only the four-digit length check on the entered code.
        transitionState.value =
            EmailVerificationState.EmailShown(
                Validated(email, isValid, false)
            )
    }

    sealed class NavigationStep {
        object ProfileStep : NavigationStep()

        object EmailStep : NavigationStep()
    }

    sealed class ProfileAction {
        object NextAction : ProfileAction()

        object BackAction : ProfileAction()
    }

    sealed class ScreenState {
        object LoadingScreen : ScreenState()

        object IdleScreen : ScreenState()

        object DoneScreen : ScreenState()

        object ErrorScreen : ScreenState()
    }

    /**
     * isTouched is passed as false everywhere in this class.
     */
    class Validated<T>(val value: T, val isValid: Boolean, val isTouched: Boolean)

    sealed class EmailVerificationState {
        class EmailShown(val emailVerification: Validated<EmailSmsForm>) : EmailVerificationState()

        class EmailUpdated(val emailVerification: Validated<EmailSmsForm>) : EmailVerificationState()

        class EmailSent(val emailVerification: Validated<EmailSmsForm>) : EmailVerificationState()
    }

    sealed class ErrorState {
        class ErrorMessage(val errorMessage: String) : ErrorState()

        object ErrorHidden : ErrorState()

        object ErrorVisible : ErrorState()
    }

    sealed class ProfileState {
        class ProfileLoaded(val profile: Validated<ProfileUi>) : ProfileState()

        class ProfileUpdated(val profile: Validated<ProfileUi>) : ProfileState()
    }

    sealed class LoadingState {
        object LoadingHidden : LoadingState()

        /**
         * Counts down from 60 to 1 in emailTimerJob.
         */
        class Countdown(val secondsLeft: Int) : LoadingState()
    }

    sealed class NavigationEvent {
        class NavigateEvent : NavigationEvent()
    }

    sealed class SuccessEvent {
        class SubmittedEvent : SuccessEvent()
    }
}
