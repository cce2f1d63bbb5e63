/*
 * Holds the state of the sign-up flow: the profile form, the e-mail code form, and the LiveData
 * and SingleLiveEvent streams its screens observe. The pager's page index in stepEvents moves
 * forward through onFinishScreen and retry, and back through onBackPressed. Each field handler
 * writes into a TaggedValue of the current profile, clears its error tag and recomputes
 * completeness into profileViewState, stepState and smsCodeState. The base class's SMS code hooks
 * go to signUpUseCase.repository, while the extension jobs in this package write decisionState,
 * nameOutcome and transitionState.
 */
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

class RegistrationViewModel(
    val signUpUseCase: SignUpUseCase,
    val profileMapper: ProfileMapper,
    private val navigator: Navigator,
    private val stringResolver: StringProvider,
    val metadataRepository: VisitSession,
    private val analyticsTracker: AnalyticsTracker
) : BaseSmsCodeConfirmationViewModel() {

    private var userJob: Job? = null

    /**
     * emailTimerJob writes this with one Countdown per second and then LoadingHidden; it is also
     * exposed as loadingState.
     */
    val decisionState = MutableLiveData<LoadingState?>()

    /**
     * resetState replaces this with a fresh ProfileUi, so the handlers below always write into
     * whichever instance is current at the time of the call.
     */
    var profile: ProfileUi = ProfileUi()
    val email = EmailSmsForm()

    val errorState = MutableLiveData<ErrorState?>()
    val navigationEvents = SingleLiveEvent<NavigationEvent?>()
    val financialOutcome = SingleLiveEvent<SuccessEvent?>()

    val nameOutcome = MutableLiveData<ProfileState?>(ProfileState.ProfileUpdated(Validated(profile, true, false)))
    val errorLiveData = SingleLiveEvent<ErrorReason?>()

    val profileState = MutableLiveData<NavigationStep?>(NavigationStep.ProfileStep)
    val loaderState = MutableLiveData<ProfileAction?>()
    val transitionState = MutableLiveData<EmailVerificationState?>()

    /**
     * This starts idle; nextClick and resetState move it between the ScreenState objects.
     */
    val stateData = SingleLiveEvent<ScreenState?>(ScreenState.IdleScreen)

    /**
     * Reports the current profile with isValid true and isTouched false, whatever the field tags
     * say; validateBirthDate calls it after each check.
     */
    private fun updateValidationState() {
        val state = Validated(profile, true, false)
        nameOutcome.value = ProfileState.ProfileUpdated(state)
    }

    private fun resetState() {
        profile = ProfileUi()
        stateData.value = ScreenState.IdleScreen
    }

    /**
     * Sets holder.tag to the empty-birth-date message on any failure and to null on success.
     * holder.value is set only on a good parse, so a failed entry keeps the previous date. The
     * regex's unescaped dots match any character, so "01/02/2000" passes it, then fails the
     * "dd.MM.yyyy" parse and is caught; "01.02.2000" becomes 1 February 2000. The issue date uses
     * the same check and message.
     */
    fun validateBirthDate(holder: TaggedValue<DateValue?>, s: String) {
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
        // nameOutcome is published after every check, whether it passed or failed.
        updateValidationState()
    }

    override val phoneNumber: String get() = profile.phoneNumber.value

    override suspend fun requestSendAgain() =
        signUpUseCase.repository.getSmsConfirmationCode()

    /**
     * Each call launches a separate SendMetadataJob in viewModelScope, which is cancelled when the
     * view model is cleared.
     */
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

    /**
     * The payload is ignored; each verification emits one SubmittedEvent to successEvents
     * observers.
     */
    override fun onCodeVerified(payload: Any?) {
        financialOutcome.value = SuccessEvent.SubmittedEvent()
    }

    /**
     * Only a server error text reason resets the profile and screen state; other outcomes and the
     * value argument are ignored.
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
     * Returns the empty-name message for a blank string and null otherwise, the same tag
     * convention that retry relies on.
     */
    fun nextClickProfileNameAndLastName(s: String): String? {
        if (s.isBlank())
            return stringResolver.getString(R.string.message_empty_registration_name)
        return null
    }

    private fun requiredField(s: String): String? =
        if (s.isBlank()) stringResolver.getString(R.string.field_is_required) else null

    // The e-mail confirmation code has four digits
    fun checkManualCode(): Boolean = email.smsCode.value.length == 4

    /**
     * Steps the screen state: Idle navigates back, Error and Done return to Idle, Loading becomes
     * Done, and a null value does nothing.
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

    /**
     * Publishes EmailShown whose isValid is the four-digit check; for example, a code "123" gives
     * false and "1234" gives true.
     */
    fun sendEmailClicked() {
        val isValid = checkManualCode()
        transitionState.value =
            EmailVerificationState.EmailShown(
                Validated(email, isValid, false)
            )
    }

    /** The page the sign-up pager shows, an index into RegistrationPage.entries. */
    val stepEvents = MutableLiveData(0)

    /** The profile as the profile page shows it, republished on each change. */
    val profileViewState = MutableLiveData(profile)
    /**
     * Next stays disabled until onProfileChanged finds the profile complete.
     */
    val stepState = MutableLiveData(StepState(false))
    /**
     * This class always sets the loading and server error flags to false; only the third flag
     * follows completeness.
     */
    val smsCodeState = MutableLiveData(SmsCodeState(false, false, false))
    val profileEvents = SingleLiveEvent<RegistrationProfileEvent>()
    val errorReasonEvents get() = errorLiveData
    val successEvents get() = financialOutcome
    val emailVerificationState get() = transitionState
    val loadingState get() = decisionState

    /** The pager's back: the previous page, or out of the sign-up from the first. */
    fun onBackPressed() {
        // A null page counts as 0: from page 2 it goes to 1, and from page 0 it leaves the
        // sign-up.
        val step = stepEvents.value ?: 0
        if (step > 0) stepEvents.value = step - 1 else navigator.navigate(NavigationCommand.Back)
    }

    /** A page is done: the pager moves to the next one. */
    fun onFinishScreen() {
        // No upper bound is checked here: page 1 simply becomes 2.
        stepEvents.value = (stepEvents.value ?: 0) + 1
    }

    /**
     * The default reads back the last submitEnabled, so once onBirthdayFieldFinish,
     * onIssuedOnFieldFinish or retry passes true, it stays true on later edits. The profile counts
     * as complete when surname, name, passport, issuer and e-mail are non-blank and both dates are
     * set; the patronymic is not required.
     */
    private fun onProfileChanged(submitted: Boolean = profileViewState.value?.submitEnabled == true) {
        val complete = listOf(profile.secondName, profile.name, profile.seriesAndPassportNumber, profile.issuedBy, profile.email)
            .all { it.value.isNotBlank() } && profile.dateOfBirth.value != null && profile.dateOfIssue.value != null
        profileViewState.value = profile.copy(submitEnabled = submitted)
        stepState.value = StepState(complete)
        smsCodeState.value = SmsCodeState(false, false, complete)
    }

    /**
     * Clearing the tag drops any error that retry set, until the next retry.
     */
    private fun change(field: TaggedValue<String>, s: String) {
        field.value = s
        field.tag = null
        onProfileChanged()
    }

    fun onSecondNameChanged(s: String) = change(profile.secondName, s)
    fun onNameChanged(s: String) = change(profile.name, s)
    fun onPatronymicChanged(s: String) = change(profile.patronymic, s)
    fun onSeriesAndPassportNumberChanged(s: String) = change(profile.seriesAndPassportNumber, s)
    fun onIssuedByChanged(s: String) = change(profile.issuedBy, s)
    fun onEmailChanged(s: String) = change(profile.email, s)
    /**
     * The raw text is kept so retry can re-check it; onProfileChanged runs after the check so
     * completeness sees the updated date.
     */
    fun onDateOfBirthChanged(s: String) { birthDateText = s; validateBirthDate(profile.dateOfBirth, s); onProfileChanged() }
    fun onIssuedOnChanged(s: String) { issueDateText = s; validateBirthDate(profile.dateOfIssue, s); onProfileChanged() }
    fun onBirthdayFieldFinish() = onProfileChanged(true)
    fun updateProfileState() = onProfileChanged()
    fun validate(s: String) = nextClickProfileNameAndLastName(s)
    fun onIssuedOnFieldFinish() = onProfileChanged(true)

    /**
     * Both start empty, so a retry before any date is typed tags both dates with the empty-date
     * message.
     */
    private var birthDateText = ""
    private var issueDateText = ""

    // A field the system's autofill filled in counts as typed.
    fun onFactoringClientHumanAttributesSurnameAutofillFilled(s: String) = onSecondNameChanged(s)
    fun onFactoringClientHumanAttributesFirstNameAutofillFilled(s: String) = onNameChanged(s)
    fun onFactoringClientHumanAttributesPatronymicAutofillFilled(s: String) = onPatronymicChanged(s)
    fun onFactoringClientPassportAutofillFilled(s: String) = onSeriesAndPassportNumberChanged(s)
    fun onFactoringClientEmailAutofillFilled(s: String) = onEmailChanged(s)

    /** The profile page's Next: marks each empty required field, and moves on when none is left. */
    fun retry() {
        profile.secondName.tag = nextClickProfileNameAndLastName(profile.secondName.value)
        profile.name.tag = nextClickProfileNameAndLastName(profile.name.value)
        profile.seriesAndPassportNumber.tag = requiredField(profile.seriesAndPassportNumber.value)
        profile.issuedBy.tag = requiredField(profile.issuedBy.value)
        profile.email.tag = requiredField(profile.email.value)
        validateBirthDate(profile.dateOfBirth, birthDateText)
        validateBirthDate(profile.dateOfIssue, issueDateText)
        onProfileChanged(true)
        // The page advances only when all seven tags are null; the patronymic is never checked.
        if (listOf(profile.secondName, profile.name, profile.seriesAndPassportNumber, profile.issuedBy, profile.email, profile.dateOfBirth, profile.dateOfIssue).all { it.tag == null }) onFinishScreen()
    }

    class StepState(val isNextStepEnabled: Boolean)

    class SmsCodeState(val isLoading: Boolean, val isServerError: Boolean, val isNextStepEnabled: Boolean)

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
     * Pairs a value with its validity and touched flags for the ProfileState and
     * EmailVerificationState wrappers.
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
         * emailTimerJob sends values from 60 down to 1, one per second.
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
