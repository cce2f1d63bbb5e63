/*
 * Builds the carousel content once, when the view model is constructed, from a fixed list of four
 * ProfileCarousel entries and publishes it through state. finishOnboarding stores a completion
 * flag and then navigates to sign-in.
 */
package ru.briverio.login.presentation.signUp

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import app.common2.ResettableHolder
import app.navigation.NavigationCommand
import app.navigation.Navigator
import app.profile.ui.DateParts
import app.profile.ui.ProfileCarousel
import app.ui.bridges.BaseViewModel
import core.storage.LocaleManager
import ui.signup.ActionSignUpToSignIn

class SignUpViewModel(
    private val sharedPreferences: SharedPreferences,
    private val multiLanguage: LocaleManager,
    carouselUiMapper: ResettableHolder<*, *>,
    private val navigator: Navigator
) : BaseViewModel() {

    val state = MutableLiveData<ViewState>()

    private val carousels = listOf(
        ProfileCarousel.PAYMENT,
        ProfileCarousel.SHOPS,
        ProfileCarousel.SCHEDULE,
        ProfileCarousel.AVANS
    )

    init {
        // The list is presized to four. Each entry maps to DateParts in the order title, subtitle,
        // image.
        state.value = ViewState.Loaded(carousels.mapTo(ArrayList(carousels.size)) {
            DateParts(it.titleRes, it.subtitleRes, it.imageRes)
        })
    }

    fun finishOnboarding() {
        with(sharedPreferences.edit()) {
            putBoolean("reg_onboarding", true)
            // apply() writes asynchronously, so navigation does not wait for the flag to be saved.
            apply()
        }
        navigator.navigate(
            NavigationCommand.To(
                ActionSignUpToSignIn(0)
            )
        )
    }

    sealed class ViewState {
        /**
         * Loaded is the only subclass, so the fragment's when needs no other branch.
         */
        class Loaded(val items: ArrayList<DateParts>) : ViewState()
    }
}
