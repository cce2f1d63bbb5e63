package ru.briverio.login.presentation.signUpV2

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.di.provider.PinCodeUseCases
import app.di.provider.SignUpUseCase
import app.login.registration.RegistrationSendMetadataCoroutine
import app.navigation.Navigator
import app.profile.ui.ProfileUi
import app.registration.ErrorOutcome
import app.ui.bridges.BaseViewModel
import app.ui.bridges.SingleLiveEvent
import core.result.TaggedValue
import kotlinx.coroutines.launch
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
     * Mutable reference: refreshUiState and ProfileNextCoroutine wrap whatever object profile
     * holds at that moment.
     */
    var profile = ProfileUi()
    /**
     * Starts as ProfileUpdated with isReady false, so observers get a not-ready form on first
     * subscription.
     */
    val uiState = MutableLiveData<UiState>(UiState.ProfileUpdated(Loadable(profile, false)))
    val profileState = MutableLiveData<ProfileUi>()
    val errorEvents = SingleLiveEvent<ErrorReason>()
    /**
     * MutableLiveData redelivers its current value to each new observer; NoNavigation as the
     * initial value means subscribing alone does not navigate.
     */
    val navigationEvents = MutableLiveData<NavigationEvent>(NavigationEvent.NoNavigation)
    val dialogEvents = MutableLiveData<DialogEvent>()
    val choices = MutableLiveData<List<ErrorOutcome>>()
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
        // Tied to viewModelScope, so the metadata send is cancelled when this ViewModel is
        // cleared.
        viewModelScope.launch {
            RegistrationSendMetadataCoroutine(this@RegistrationViewModel, name, elementName, titleName, currentValue, key)() }
    }

    fun refreshUiState() {
        // Always marks the profile not ready; readiness is never set true through this path.
        uiState.value = UiState.ProfileUpdated(Loadable(profile, false))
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
         * Fixed at true whatever the caller passes; only isReady comes from the constructor.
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
