/*
 * Holds the About screen's dependencies and three one-shot event streams.
 * ContractItemClickCoroutine reads the repository and the string resolver from here and posts its
 * results into contractUrl or toastMessage.
 */
package app.profile.screens

import app.navigation.Navigator
import app.ui.bridges.BaseViewModel
import app.ui.bridges.SingleLiveEvent
import android.content.SharedPreferences
import app.di.factories4.ProfileRepository
import ru.briverio.core.utils.StringProvider

class AboutViewModel(
    val lorvarixSiteBaseUrl: String,
    val baseUrl: String,

    val profileRepository: ProfileRepository,
    val navigator: Navigator,
    val stringResolver: StringProvider,
    val sharedPreferences: SharedPreferences,
) : BaseViewModel(){

    val contractUrl = SingleLiveEvent<String>()

    val toastMessage = SingleLiveEvent<String>()

    val isLoading = SingleLiveEvent<Boolean>()
}
