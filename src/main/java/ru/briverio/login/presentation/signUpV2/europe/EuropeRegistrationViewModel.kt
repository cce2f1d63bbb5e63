package ru.briverio.login.presentation.signUpV2.europe

import androidx.lifecycle.MutableLiveData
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
import registration.RegistrationDocument
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.utils.StringProvider
import ru.briverio.login.R
import signup.SignUpUseCase
import app.ui.bridges.BaseViewModel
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
     * Any language not listed maps to 0.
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
     * Returns the "can't be empty" text for an empty or whitespace-only field; null means the
     * field is acceptable.
     */
    fun blankFieldError(field: String): String? {
        return if ((field.isBlank())) {
            stringResolver.getString(R.string.registration_field_cant_be_empty)
        } else {
            null
        }
    }

    /**
     * The initial view state captures this profile instance. A later reassignment reaches
     * observers only when a new state is posted, such as from updateNextButton.
     */
    var profile = ProfileUi(0)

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
        // Runs in viewModelScope, so tracking is cancelled when the view model is cleared.
        viewModelScope.launch {
            TrackFieldChangeCoroutine(this@EuropeRegistrationViewModel, name, elementName, titleName, currentValue, key)()
        }
    }

    fun updateNextButton() {
        // all() is true on an empty map, so with no documents the Next button is valid and
        // enabled.
        val allChecked = profile.checkedDocuments.values.all {
            it
        }
        // Both isValid and isEnabled follow the document check state, and isLoading is always
        // false here.
        viewState.postValue(ViewState.Content(
            FieldState(
                profile,
                allChecked,
                allChecked,
                false
            )
        ))
    }

}
