/*
 * Holds the state of the European sign-up form: the profile being filled in, which consent
 * documents are checked, and the LiveData the screen observes. Field edits go through
 * updateFieldValue, which stores the value and its error in the profile and publishes it again in
 * profileData. Document loading and checkbox changes rewrite profile.checkedDocuments and then
 * call updateNextButton to recompute viewState. The personal-number length is fixed from the app
 * language when the view model is built. registration hands the submission to
 * EuropeProfileNextCoroutine in viewModelScope.
 */
package ru.briverio.login.presentation.signUpV2.europe

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.MutableLiveData
import core.result.Either
import ru.briverio.core.utils.hideKeyboard
import ru.briverio.core.utils.isValidEmail
import androidx.lifecycle.viewModelScope
import flow.TrackFieldChangeCoroutine
import kotlinx.coroutines.launch
import core.storage.LocaleManager
import app.login.RegistrationDocumentsSource
import mapping.ProfileMapper
import app.navigation.Destination
import app.navigation.NavigationCommand
import app.navigation.Navigator
import app.profile.ui.ProfileUi
import app.registration.RegistrationDocument
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.utils.StringProvider
import ru.briverio.login.R
import signup.SignUpUseCase
import app.ui.bridges.BaseViewModel
import androidx.navigation.ActionOnlyNavDirections
import app.ui.bridges.SingleLiveEvent
import visit.VisitSession

class EuropeRegistrationViewModel(
    val signUpUseCase: SignUpUseCase,
    val profileMapper: ProfileMapper,
    val metadataRepository: VisitSession,
    val navigator: Navigator,
    val stringResolver: StringProvider,
    val registrationDocumentsRepository: RegistrationDocumentsSource,
    multiLanguage: LocaleManager,
) : BaseViewModel() {

    sealed class ViewState {
        class Content(val profile: FieldState<ProfileUi>) : ViewState()
        class Loading(val profile: FieldState<ProfileUi>) : ViewState()
    }

    init {
        // The result of this lookup is not used.
        when (multiLanguage.getLanguage()) {
            LocaleManager.Language.PolishLanguage -> Unit
            LocaleManager.Language.RomanianLanguage -> Unit
            LocaleManager.Language.BulgarianLanguage -> Unit
            else -> Unit
        }
    }

    /**
     * Any other language gives 0; since updateFieldValue rejects blank values before the length
     * check, every non-blank personal number then gets the wrong-number error.
     */
    val languageCode: Int = when (multiLanguage.getLanguage()) {
        LocaleManager.Language.BulgarianLanguage -> 10
        LocaleManager.Language.RomanianLanguage -> 13
        LocaleManager.Language.PolishLanguage -> 11
        else ->
            0
    }

    class FieldState<T>(
        val value: T,
        val isValid: Boolean,
        val isEnabled: Boolean,
        val isLoading: Boolean
    )

    /**
     * Returns the localized empty-field message for blank input, whitespace-only included, and
     * null otherwise, so callers can chain further checks with ?:.
     */
    fun blankFieldError(field: String): String? {
        return if ((field.isBlank())) {
            stringResolver.getString(R.string.registration_field_cant_be_empty)
        } else {
            null
        }
    }

    var profile = ProfileUi()

    val viewState: MutableLiveData<ViewState> = MutableLiveData(ViewState.Content(
        FieldState(
            profile,
            true,
            true,
            false
        )
    ))

    fun navigateToMain() {
        navigator.navigate(NavigationCommand.ScreenNavigation(Destination.MAIN_ACTIVITY))
    }

    val profileData: MutableLiveData<ProfileUi> = MutableLiveData()
    val errors: SingleLiveEvent<ErrorReason> = SingleLiveEvent()
    val documents: MutableLiveData<List<RegistrationDocument>> = MutableLiveData()
    val isRegistered: MutableLiveData<Boolean> = MutableLiveData()

    fun trackFieldChange(
        name: String,
        elementName: String,
        titleName: String,
        currentValue: String,
        key: String
    ) {
        viewModelScope.launch {
            // Runs in viewModelScope, so the tracking coroutine is cancelled when the view model
            // is cleared.
            TrackFieldChangeCoroutine(this@EuropeRegistrationViewModel, name, elementName, titleName, currentValue, key)()
        }
    }

    fun updateNextButton() {
        // all on an empty map is true, so the button is enabled before documents load or when the
        // server returns an empty list; one unchecked document disables it.
        val allChecked = profile.checkedDocuments.values.all {
            it
        }
        // postValue allows calls from any thread; the FieldState holds the same profile object
        // this view model keeps changing.
        viewState.postValue(ViewState.Content(
            FieldState(
                profile,
                allChecked,
                allChecked,
                false
            )
        ))
    }

    /** Where the form goes after the server's answer. */
    val events: SingleLiveEvent<Event> = SingleLiveEvent()

    /** The documents the client consents to, with their check marks. */
    val documentsState: ProfileUi get() = profile

    /** The personal number's length in the market (CNP 13, PESEL 11, EGN 10). */
    val hashCodeLength: Int get() = languageCode

    fun onScreenOpened(screen: String) {
        viewModelScope.launch { metadataRepository.sendView(screen, screen) }
    }

    /** The sign-up documents, none of them checked yet. */
    fun loadEuropeDocuments() {
        // A failure goes to errors and leaves documents and the check marks as they were.
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            (registrationDocumentsRepository.getRegistrationDocuments() as Either<ErrorReason, List<RegistrationDocument>>).fold(
                { errors.value = it },
                { list ->
                    documents.value = list
                    // Every loaded document starts unchecked; for a list of three, the map has
                    // three false entries and updateNextButton disables the button.
                    profile.checkedDocuments = list.associateWith { false }
                    updateNextButton()
                })
        }
    }

    /** The client has an account: back to the sign-in by phone. */
    fun switchNavigationState() {
        navigator.navigate(NavigationCommand.To(ActionOnlyNavDirections(R.id.action_loginFragment_to_signInFragment)))
    }

    /** Stores a field's value; its error is set again (empty, a bad e-mail, a personal number of another length). */
    fun updateFieldValue(type: ClientType, value: String) {
        // Each ClientType maps to one profile field object whose value and tag are changed in
        // place.
        val field = when (type) {
            ClientType.SURNAME -> profile.secondName
            ClientType.PATRONYMIC -> profile.patronymic
            ClientType.NAME -> profile.name
            ClientType.SERIES_AND_PASSPORT_NUMBER -> profile.seriesAndPassportNumber
            ClientType.EMAIL -> profile.email
        }
        field.value = value
        field.tag = when (type) {
            // E-mail skips the blank check and uses only isValidEmail. The personal number is
            // checked for blank first, then for exact length: with Romanian selected, a
            // 13-character value clears the error and a 12-character one sets it.
            ClientType.EMAIL -> if (value.isValidEmail()) null else stringResolver.getString(R.string.sign_up_profile_wrong_email)
            ClientType.SERIES_AND_PASSPORT_NUMBER ->
                blankFieldError(value) ?: if (value.length == hashCodeLength) null else stringResolver.getString(R.string.sign_up_europe_wrong_personal_number)
            else -> blankFieldError(value)
        }
        // setValue must run on the main thread; it publishes the same profile object again so
        // observers redraw.
        profileData.value = profile
    }

    fun openStreamUrl(document: RegistrationDocument, context: Context) {
        // If no installed app can open the URL, startActivity throws ActivityNotFoundException.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(document.url)))
    }

    fun onCheckboxChanged(document: RegistrationDocument, isChecked: Boolean) {
        // Map plus returns a new map and replaces the entry of a document already present, so each
        // document appears once.
        profile.checkedDocuments = profile.checkedDocuments + (document to isChecked)
        updateNextButton()
    }

    fun onSelectAllChanged(isChecked: Boolean) {
        // Only documents already in the map are set; before loading finishes the map is empty and
        // stays empty.
        profile.checkedDocuments = profile.checkedDocuments.keys.associateWith { isChecked }
        updateNextButton()
    }

    /** Sends the form: the server's next step decides where it goes. */
    fun registration(view: View, isChecked: Boolean) {
        view.hideKeyboard()
        // When isChecked is true, every loaded document is marked checked and the button state
        // recomputed before the submission coroutine starts.
        if (isChecked) onSelectAllChanged(true)
        viewModelScope.launch { EuropeProfileNextCoroutine(this@EuropeRegistrationViewModel)() }
    }
}
