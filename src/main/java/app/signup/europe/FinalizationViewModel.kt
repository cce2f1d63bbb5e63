/*
 * Holds state for the finalization screen. On creation it loads sign-up data once, storing the
 * items or publishing the failure through errorReason. addPermission adds to a plain list, and
 * navigateToNext sends one fixed navigation command.
 */
package app.signup.europe

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import app.di.provider.RepositoryImpl
import app.navigation.NavigationCommand
import app.navigation.Navigator
import app.registration.PermissionType
import kotlinx.coroutines.launch
import ru.briverio.core.entity.ErrorReason

class FinalizationViewModel(
    val navigator: Navigator,
    val signUpRepository: RepositoryImpl
) : ViewModel() {

    val isLoading = MutableLiveData<Boolean>()
    var items: List<PermissionType> = arrayListOf()
    val permissions = arrayListOf<String>()
    val errorReason = MutableLiveData<ErrorReason>()

    /**
     * The load runs on viewModelScope, so clearing the view model cancels it; until it succeeds,
     * items stays empty.
     */
    init {
        viewModelScope.launch {
            signUpRepository.fetchSignUpData().fold(
                { errorReason.value = it },
                { items = it }
            )
        }
    }

    fun navigateToNext() {
        // Navigation action id of the next screen
        navigator.navigate(NavigationCommand.To(ActionOnlyNavDirections(2131361971)))
    }

    /**
     * Duplicates are kept, and nothing in this class removes entries.
     */
    fun addPermission(permission: String) {
        permissions.add(permission)
    }

}
