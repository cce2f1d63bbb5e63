package finalization

import android.Manifest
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
    /** The device permissions to ask the client for, those of [items] that the screen's result handler reads. */
    val permissionsRequest = MutableLiveData<List<String>>()

    fun finalizeRegistration(token: String) {
        isLoading.value = true
        viewModelScope.launch {
            signUpRepository.confirmEmailLink(token).fold(
                { errorReason.value = it },
                { signUpRepository.fetchSignUpData().fold({ errorReason.value = it }, {
                    items = it
                    permissionsRequest.value = it.mapNotNull { type -> MANIFEST_PERMISSIONS[type] }
                }) }
            )
        }
    }

    fun addPermission(permission: String) {
        permissions.add(permission)
    }

    private companion object {
        val MANIFEST_PERMISSIONS = mapOf(
            PermissionType.LOCATION to Manifest.permission.ACCESS_FINE_LOCATION,
            PermissionType.CONTACTS to Manifest.permission.READ_CONTACTS,
            PermissionType.PHOTOS to Manifest.permission.READ_EXTERNAL_STORAGE,
            PermissionType.CALLS to Manifest.permission.READ_CALL_LOG,
            PermissionType.SMS to Manifest.permission.READ_SMS,
        )
    }
}
