/*
 * Holds the sign-up profile form around one shared ProfileUi. The update methods write each
 * field's value into it, and the validators store each field's error string in the same field's
 * tag; uiState is then republished from that profile. The name, date, passport and e-mail rules
 * live in private helpers that both the per-field checks and updateProfile call, so both paths
 * apply the same rules. Autofill events go out through submitProfile, and screen views go out
 * through metadataRepository. On "Next", updateProfile checks every field and, only if none has an
 * error, hands off to ProfileNextCoroutine in viewModelScope.
 */
package ru.briverio.login.presentation.signUpV2

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.di.provider.PinCodeUseCases
import app.di.provider.SignUpUseCase
import app.login.registration.registrationSendMetadataCoroutine
import app.navigation.Navigator
import app.profile.ui.ProfileUi
import app.registration.RevoErrorOutcome as ErrorOutcome
import app.ui.bridges.BaseViewModel
import app.ui.bridges.SingleLiveEvent
import core.result.TaggedValue
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.ResolverStyle
import mapping.ProfileMapper
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.utils.StringProvider
import ru.briverio.login.R
import visit.VisitSession

class RegistrationViewModel(
    val signUpUseCase: SignUpUseCase,
    val profileMapper: ProfileMapper,
    val navigator: Navigator,
    val stringResolver: StringProvider,
    val metadataRepository: VisitSession,
    val sharedPreferences: SharedPreferences,
    verificationCredentialsUseCase: PinCodeUseCases,
) : BaseViewModel() {
    /**
     * This is the single holder of the form's values and errors; the update, validate and Fields
     * members all mutate its TaggedValue fields in place rather than replacing the object.
     */
    var profile = ProfileUi()
    val uiState = MutableLiveData<UiState>(UiState.ProfileUpdated(Loadable(profile, false)))
    val profileState = MutableLiveData<ProfileUi>()
    val errorEvents = SingleLiveEvent<ErrorReason>()
    val navigationEvents = SingleLiveEvent<RegistrationNavigationEvent>()
    val dialogEvents = SingleLiveEvent<RegistrationDialogEvent>()
    val choices = MutableLiveData<List<ErrorOutcome>>()
    /**
     * ProfileNextCoroutine sets this to true.
     */
    val isSubmitted = MutableLiveData<Boolean>()

    init {
        val email = TaggedValue("", null)
        val smsCode = TaggedValue("", null)
    }

    /**
     * Валидация обязательного поля: проверяет, что переданное значение не пустое и не состоит только из пробелов.
     * @param value Значение, которое нужно проверить.
     * @return null, если валидация прошла успешно, иначе — строка с сообщением об ошибке.
     */
    fun validateNotEmpty(value: String): String? {
        return if (value.isBlank()) stringResolver.getString(R.string.field_is_required) else null
    }

    fun submitProfile(
        name: String,
        elementName: String,
        titleName: String,
        currentValue: String,
        key: String,
    ) {
        // The send runs in viewModelScope, so it is cancelled if the view model is cleared before
        // it completes.
        viewModelScope.launch {
            registrationSendMetadataCoroutine(this@RegistrationViewModel, name, elementName, titleName, currentValue, key) }
    }

    fun refreshUiState() {
        uiState.value = UiState.ProfileUpdated(Loadable(profile, false))
    }


    /** The birth date as typed (the profile holds it only once it is a whole date). */
    private var dateOfBirthText = ""

    /**
     * The same screen name is passed as both arguments to sendView.
     */
    suspend fun onScreenOpened(screen: String) = metadataRepository.sendView(screen, screen)

    fun updateSecondName(text: String) { profile.secondName.value = text }

    fun updateName(text: String) { profile.name.value = text }

    fun updatePatronymic(text: String) { profile.patronymic.value = text }

    /**
     * The raw text is kept for the focus check and autofill reporting, while the profile gets null
     * until the text parses as a whole date.
     */
    fun updateDateOfBirth(text: String) {
        dateOfBirthText = text
        profile.dateOfBirth.value = parseDate(text)
    }

    fun updateSeriesAndPassportNumber(text: String) { profile.seriesAndPassportNumber.value = text }

    fun updateEmail(text: String) { profile.email.value = text }

    /**
     * Each validate method writes the error, or null, into the field's tag, and showError then
     * republishes the form; validateName also returns that error to its caller.
     */
    fun validateSecondName(text: String) = showError { profile.secondName.tag = nameError(text, true) }

    fun validateName(text: String): String? = nameError(text, true).also { error -> showError { profile.name.tag = error } }

    fun validatePatronymic(text: String) = showError { profile.patronymic.tag = nameError(text, false) }

    fun validateSeriesAndPassportNumber(text: String) =
        showError { profile.seriesAndPassportNumber.tag = passportError(text) }

    fun validateEmail(text: String) = showError { profile.email.tag = emailError(text) }

    /** The birth date is checked when its field loses focus. */
    fun checkForErrorOnFocus(isFocused: Boolean) {
        // Gaining focus does nothing; only losing it runs the date check, on the raw text rather
        // than on the parsed value.
        if (!isFocused) showError { profile.dateOfBirth.tag = dateError(dateOfBirthText) }
    }

    /** Autofilled fields are reported with the form's metadata. */
    fun onSurnameChanged() = onAutofill("factoring_client[human_attributes][surname]", profile.secondName.value)

    fun onNameChanged() = onAutofill("factoring_client[human_attributes][first_name]", profile.name.value)

    fun onPatronymicChanged() = onAutofill("factoring_client[human_attributes][patronymic]", profile.patronymic.value)

    fun onBirthdayChanged() = onAutofill("factoring_client[human_attributes][birthday]", dateOfBirthText)

    fun onSeriesAndPassportNumberChanged() = onAutofill("factoring_client[passport]", profile.seriesAndPassportNumber.value)

    fun onEmailChanged() = onAutofill("factoring_client[email]", profile.email.value)

    /**
     * "Next": every field is checked; with an error the form shows it and focuses the first, else the profile
     * goes to the server (ProfileNextCoroutine) with the button in progress.
     */
    fun updateProfile() {
        // All six tags are recomputed before any is tested, so every invalid field is marked at
        // once rather than only the first.
        with(profile) {
            secondName.tag = nameError(secondName.value, true)
            name.tag = nameError(name.value, true)
            patronymic.tag = nameError(patronymic.value, false)
            dateOfBirth.tag = dateError(dateOfBirthText)
            seriesAndPassportNumber.tag = passportError(seriesAndPassportNumber.value)
            email.tag = emailError(email.value)
            // A single non-null tag stops submission; the form is shown highlighted and without
            // progress.
            if (listOf(secondName.tag, name.tag, patronymic.tag, dateOfBirth.tag, seriesAndPassportNumber.tag, email.tag)
                    .any { it != null }) {
                uiState.value = FillRegistrationUiState.Content(profile, highlight = true, showProgress = false)
                return
            }
        }
        uiState.value = FillRegistrationUiState.Content(profile, highlight = false, showProgress = true)
        // Once the coroutine returns, whichever result handler ran, progress is switched off and
        // highlighting is turned back on.
        viewModelScope.launch {
            ProfileNextCoroutine(this@RegistrationViewModel)()
            uiState.value = FillRegistrationUiState.Content(profile, highlight = true, showProgress = false)
        }
    }

    /**
     * The check runs first, so that updateState publishes the profile with the freshly written
     * tag.
     */
    private fun showError(check: () -> Unit) {
        check()
        updateState()
    }

    /** The form's fields as the name handlers write them: each a value and its error, kept in the profile. */
    val fields = Fields()

    /**
     * Being an inner class, its getter reads the current profile. Each access builds a new Field
     * around profile.name, so writes go straight into that TaggedValue.
     */
    inner class Fields {
        val firstName get() = Field(profile.name)
    }

    /**
     * This is a view with no storage of its own: value maps to source.value and error maps to
     * source.tag.
     */
    class Field(private val source: TaggedValue<String>) {
        var value: String
            get() = source.value
            set(value) { source.value = value }
        var error: String?
            get() = source.tag
            set(value) { source.tag = value }
    }

    /** Shows the form again from the profile as it stands (values and their errors). */
    fun updateState() {
        uiState.value = FillRegistrationUiState.Content(profile, highlight = false, showProgress = false)
    }

    /**
     * The literal "$autofill" is sent as both the name and the key, with "registration" as the
     * title and the form key as the element name.
     */
    private fun onAutofill(field: String, value: String) = submitProfile("\$autofill", field, "registration", value, "\$autofill")

    /**
     * Blank input is an error only when required is true, which lets patronymic stay empty.
     * Otherwise the trimmed text must be runs of letters joined by single spaces or hyphens:
     * "Anna-Maria" passes, while "Anna  Maria" (two spaces) and "O'Neil" fail.
     */
    private fun nameError(value: String, required: Boolean): String? = when {
        value.isBlank() -> if (required) validateNotEmpty(value) else null
        !value.trim().matches(Regex("[\\p{L}]+([ -][\\p{L}]+)*")) -> stringResolver.getString(R.string.sign_up_profile_wrong_letters)
        else -> null
    }

    /**
     * Blank is checked first, then unparseable text, then age. A date fewer than ADULT_AGE years
     * before today is too young; on the 18th birthday itself, plusYears equals today, isAfter is
     * false, and the date passes.
     */
    private fun dateError(text: String): String? {
        val date = parseDate(text)
        return when {
            text.isBlank() -> validateNotEmpty(text)
            date == null -> stringResolver.getString(R.string.sign_up_profile_wrong_date)
            date.plusYears(ADULT_AGE).isAfter(LocalDate.now()) -> stringResolver.getString(R.string.sign_up_profile_too_young)
            else -> null
        }
    }

    /**
     * The value needs exactly ten digits, and spaces are the only other characters allowed: "1234
     * 567890" passes, "1234-567890" fails on the hyphen, and "123 456789" fails on the count.
     */
    private fun passportError(value: String): String? = when {
        value.isBlank() -> validateNotEmpty(value)
        value.count { it.isDigit() } != PASSPORT_DIGITS || value.any { !it.isDigit() && it != ' ' } ->
            stringResolver.getString(R.string.sign_up_profile_wrong_passport)
        else -> null
    }

    private fun emailError(value: String): String? = when {
        value.isBlank() -> validateNotEmpty(value)
        !value.trim().matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) -> stringResolver.getString(R.string.sign_up_profile_wrong_email)
        else -> null
    }

    /**
     * With STRICT resolving and the uuuu year, day and month need two digits and impossible days
     * such as a 31st of February are rejected. Any parse exception becomes null.
     */
    private fun parseDate(text: String): LocalDate? =
        runCatching { LocalDate.parse(text, DateTimeFormatter.ofPattern("dd.MM.uuuu").withResolverStyle(ResolverStyle.STRICT)) }
            .getOrNull()

    companion object {
        private const val ADULT_AGE = 18L
        private const val PASSPORT_DIGITS = 10
    }

    /**
     * Обертка над значением профильной модели с флагами редактирования и готовности.
     * Используется для управления UI-состоянием полей формы регистрации.
     * @property value Значение поля профиля.
     */
    class Loadable<T>(
        val value: T,
        isReady: Boolean,
    ) {
        /**
         * isEditable is always true; only isReady comes from the caller.
         */
        val isEditable: Boolean = true
        val isReady: Boolean = isReady
    }

    sealed class NavigationEvent {
        object NoNavigation: NavigationEvent()
        object ClosedEvent: NavigationEvent()
    }

    sealed class DialogEvent {
        object DialogDismissed : DialogEvent()
    }

    sealed class UiState() {
        class ProfileUpdated(val profile: Loadable<ProfileUi>) : UiState()
        class ProfileShown(val profile: Loadable<ProfileUi>) : UiState()
    }
}
