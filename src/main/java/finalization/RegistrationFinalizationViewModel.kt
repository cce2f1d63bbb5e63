package finalization

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.provider.RepositoryImpl
import app.navigation.Navigator
import app.registration.PermissionType
import kotlinx.coroutines.launch
import ru.briverio.core.entity.ErrorReason

/** The sign-up v2 finalization opened by the e-mail's link: confirms the link, then the permissions the server asks for. */
class RegistrationFinalizationViewModel(
    val navigation: Navigator,
    private val signUpRepository: RepositoryImpl
) : ViewModel() {

    val isLoading = MutableLiveData<Boolean>()
    var items: List<PermissionType> = arrayListOf()
    val permissions = arrayListOf<String>()
    val errorReason = MutableLiveData<ErrorReason>()

    fun finalizeRegistration(token: String) {
        isLoading.value = true
        viewModelScope.launch {
            signUpRepository.confirmEmailLink(token).fold(
                { errorReason.value = it },
                { signUpRepository.fetchSignUpData().fold({ errorReason.value = it }, { items = it }) }
            )
        }
    }

    fun addPermission(permission: String) {
        permissions.add(permission)
    }
}
