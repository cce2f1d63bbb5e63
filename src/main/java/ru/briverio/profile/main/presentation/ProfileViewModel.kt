/*
 * Drives the profile screen: a header built from the profile request and a menu built from the
 * list of services. Each value of refreshTrigger starts a new services load, which emits Loading
 * and then a menu state. The menu's items depend on the demoToken flag, the current language and
 * whether a virtual card service is present. Each menu load also replaces the sub-menu held in
 * subMenuManager, while an About tap in the specific app type appends to it. Taps on menu items
 * become navigation commands sent to the navigator.
 */
package ru.briverio.profile.main.presentation

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import app.biometric.BiometricCipher
import app.common2.LoadCallbacks
import app.config.AppType
import app.di.factories4.ProfileRepositoryHolder
import core.result.Either
import app.menu.ActionItemSpec
import app.menu.FlowHolder
import app.menu.ProfileMenuItem
import app.message4.MultiLanguageHolder
import app.profile.screens.ProfileDomainMapper
import app.navigation.DeepLinkTarget
import app.profile.screens.ProfileToSettingsAction
import app.navigation.NavigationCommand
import app.navigation.Navigator
import app.profile.ProfileDetails
import app.profile.ProfileItem
import app.profile.ProfileItem.ABOUT
import app.profile.ProfileItem.CHAT
import app.profile.ProfileItem.FAQ_AND_SUPPORT
import app.profile.ProfileItem.HISTORY
import app.profile.ProfileItem.LORVARIX_CARD
import app.profile.ProfileItem.PAYMENT_SCHEDULE
import app.profile.ProfileItem.PROMO_CODES
import app.profile.ProfileItem.SETTINGS
import app.profile.ProfileItem.TYPE_OF_PYMENTS
import app.profile.ProfileItem.TYPE_OF_PYMENTS_WITH_CARD
import app.profile.screens.ProfileToChatAction
import app.profile.screens.ProfileToPromoCodesAction
import app.ui.bridges.BaseViewModel
import app.ui.bridges.SingleLiveEvent
import core.storage.LocaleManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import promotion.ProductKind
import ru.briverio.core.entity.ErrorReason
import ru.briverio.profile.R
import java.math.BigDecimal
import app.profile.screens.RefreshTriggeredCoroutine
import ru.briverio.core.entity.ProfileDomain
import ru.briverio.core.entity.suggestion.ServiceCategory

/**
 * sharedPreferences is read for the demoToken flag on each services result and on each About tap,
 * so a change takes effect at the next reload or tap without recreating the view model.
 */
class ProfileViewModel(
    private val profileUseCase: ProfileRepositoryHolder,
    private val profileUiMapper: MultiLanguageHolder,
    private val sessionUseCase: LoadCallbacks,
    val navigator: Navigator,
    private val multiLanguage: LocaleManager,
    internal val sharedPreferences: SharedPreferences,
    private val keyStoreUseCase: BiometricCipher,
    private val appType: AppType,
    internal val subMenuManager: FlowHolder
) : BaseViewModel() {

    /**
     * Loading is emitted at the start of every refresh, and Empty when the services request fails.
     * Content and DemoContent carry the same kind of item array; the demoToken flag decides which
     * one is used.
     */
    sealed class ProfileListState {
        class Content(val profileItem: Array<ProfileItem>) : ProfileListState()
        object Loading : ProfileListState()
        object Empty : ProfileListState()
        class DemoContent(val profileItem: Array<ProfileItem>) : ProfileListState()
    }


    /**
     * Idle is also the header's state whenever the profile request fails.
     */
    sealed class ProfileUiState {
        class Ready(val profileUi: ProfileDetails) : ProfileUiState()
        object Idle : ProfileUiState()
    }


    /**
     * Holds 0, so it emits once when first collected; each refresh sets a new value, as a StateFlow
     * skips any assignment equal to its current value.
     */
    internal val refreshTrigger = MutableStateFlow(0)


    /**
     * Being lazy, the profile request is built on first access; asLiveData then collects it only
     * while the LiveData has active observers.
     */
    val headerState: LiveData<ProfileUiState> by lazy {
        profileUseCase.profileRepository.fetchProfile()
            .onEach {
                // A failure is posted to errors and also mapped to Idle below, so the screen gets
                // both the error event and a blank header.
                if (it is Either.Failure) {
                    errors.postValue(it.error)
                }
            }
            .map { result ->
                when (result) {
                    // ProfileDomainMapper turns the domain profile into the header's state (Idle in
                    // demo mode).
                    is Either.Success<*> -> MutableLiveData<ProfileUiState>(ProfileUiState.Idle)
                        .also { ProfileDomainMapper(this, it)(result.data as ProfileDomain) }.value!!
                    else -> ProfileUiState.Idle
                }
            }
            .asLiveData(viewModelScope.coroutineContext)
    }


    /**
     * flatMapLatest cancels the load still running for an older trigger value, so only the newest
     * refresh can emit states.
     */
    private val _profileListState: LiveData<ProfileListState> by lazy {
        refreshTrigger
            .flatMapLatest {
                flow<ProfileListState> {
                    // Emitted before the request starts, so every retry first shows the loading
                    // state again.
                    emit(ProfileListState.Loading)
                    emitAll(
                        profileUseCase.profileRepository.fetchServices()
                            .mapLatest { result ->
                                when (result) {
                                    is Either.Failure<*> -> ProfileListState.Empty
                                    is Either.Success<*> -> {
                                        // Read on each successful result rather than once, so a
                                        // later demo login or logout changes the next menu built.
                                        val isDemo =
                                            sharedPreferences.getBoolean("demoToken", false)
                                        val virtualCard =
                                            (result.data as List<ServiceCategory>).any { it.service == ProductKind.VIRTUAL_CARD }
                                        // Only Russian counts as Russian; English and any other
                                        // language give false.
                                        val items = with(multiLanguage.getLanguage()) {
                                            when (this) {
                                                is LocaleManager.Language.EnglishLanguage ->
                                                    false
                                                is LocaleManager.Language.RussianLanguage -> true
                                                else -> false
                                            }
                                        }.let { isRussian ->
                                            val lorvarixCard = if (virtualCard) LORVARIX_CARD else null
                                            // FAQ_AND_SUPPORT appears only for non-Russian
                                            // languages, and payment types only for Russian, where
                                            // the card-aware variant is picked when a virtual card
                                            // exists.
                                            val faqAndSupport = if (!isRussian) FAQ_AND_SUPPORT else null
                                            val typeOfPayments = if (isRussian) {
                                                if (virtualCard) TYPE_OF_PYMENTS_WITH_CARD else TYPE_OF_PYMENTS
                                            } else null
                                            // Example: not demo, Russian, with a virtual card
                                            // gives eight items: PAYMENT_SCHEDULE, HISTORY,
                                            // LORVARIX_CARD, TYPE_OF_PYMENTS_WITH_CARD,
                                            // PROMO_CODES, SETTINGS, CHAT, ABOUT. Not demo,
                                            // English, no card gives seven: PAYMENT_SCHEDULE,
                                            // HISTORY, PROMO_CODES, SETTINGS, CHAT,
                                            // FAQ_AND_SUPPORT, ABOUT. In demo mode the list is
                                            // always SETTINGS, CHAT, ABOUT, whatever the language
                                            // or card.
                                            if (isDemo) listOfNotNull(
                                                SETTINGS,
                                                CHAT,
                                                ABOUT
                                            ).toTypedArray() else listOfNotNull(
                                                PAYMENT_SCHEDULE,
                                                HISTORY,
                                                lorvarixCard,
                                                typeOfPayments,
                                                PROMO_CODES,
                                                SETTINGS,
                                                CHAT,
                                                faqAndSupport,
                                                ABOUT
                                            ).toTypedArray()
                                        }
                                        val menuItems = items.map { ProfileMenuItem(it) }
                                        // The sub-menu is replaced, not appended to, so entries an
                                        // earlier About tap added are dropped on every menu load.
                                        subMenuManager.stateFlow.update { menuItems }
                                        if (isDemo) ProfileListState.DemoContent(
                                            items
                                        ) else ProfileListState.Content(items)
                                    }
                                }
                            }
                    )
                }
            }
            .asLiveData(viewModelScope.coroutineContext)
    }


    /**
     * Read-only view of the lazy menu state; first access builds the flow and the first collection
     * starts loading, since refreshTrigger already holds a value.
     */
    val profileListState: LiveData<ProfileListState> get() = _profileListState

    val isLoading = MutableLiveData(false)

    /** The screen shows its loading animation while the flag is set. */
    val menuState: LiveData<Boolean> get() = isLoading

    /**
     * postValue is used for it because the header failure arrives from the flow's coroutine rather
     * than from a direct main-thread call.
     */
    val errors = SingleLiveEvent<ErrorReason>()

    /** The error view's retry: the menu loads again. */
    fun onLoadMenuRequests() = RefreshTriggeredCoroutine(this)()

    /** The header's action button opens the profile's settings. */
    fun onProfileClick() = navigator.navigate(NavigationCommand.To(ProfileToSettingsAction(0)))

    /**
     * Every ProfileItem has a branch, and each branch sends one navigation command except About in
     * the specific app type, which changes the sub-menu instead.
     */
    fun onProfileItemClick(profileItem: ProfileItem) {
        when (profileItem) {
            PAYMENT_SCHEDULE -> {
                NavigationCommand.To(ActionOnlyNavDirections(R.id.action_to_scheduleScreen))
                    .let(navigator::navigate)
            }
            HISTORY -> {
                NavigationCommand.To(ActionOnlyNavDirections(R.id.action_to_historyScreen))
                    .let(navigator::navigate)
            }
            LORVARIX_CARD -> {
                NavigationCommand.DeepLink(DeepLinkTarget.VirtualCard).let(navigator::navigate)
            }
            // The with-card payment variant below opens the same payment types screen; the two
            // items differ only in how the menu shows them.
            TYPE_OF_PYMENTS -> {
                NavigationCommand.To(ActionOnlyNavDirections(R.id.action_to_paymentTypesScreen))
                    .let(navigator::navigate)
            }
            TYPE_OF_PYMENTS_WITH_CARD -> {
                NavigationCommand.To(ActionOnlyNavDirections(R.id.action_to_paymentTypesScreen))
                    .let(navigator::navigate)
            }
            PROMO_CODES -> {
                NavigationCommand.To(ProfileToPromoCodesAction()).let(navigator::navigate)
            }
            SETTINGS -> {
                NavigationCommand.To(ActionOnlyNavDirections(R.id.action_to_settingsScreen))
                    .let(navigator::navigate)
            }
            // Only the standard app type opens the chat screen through its action id; every other
            // type uses the generated chat action.
            CHAT -> {
                when (appType) {
                    is AppType.Standard -> NavigationCommand.To(ActionOnlyNavDirections(R.id.action_to_chatScreen))
                    else -> NavigationCommand.To(ProfileToChatAction(url = ""))
                }.let(navigator::navigate)
            }
            ABOUT -> {
                when (appType) {
                    // Outside the standard app the about entries are shown in the sub-menu
                    AppType.AppTypeSpecific -> {
                        // A non-demo session gets both Primary and Secondary entries, a demo
                        // session only Primary.
                        val items = if (!sharedPreferences.getBoolean("demoToken", false)) {
                            listOf(ActionItemSpec.Primary, ActionItemSpec.Secondary)
                        } else {
                            listOf(ActionItemSpec.Primary)
                        }
                        // Appended to whatever the sub-menu holds, so repeated taps add the
                        // entries again until the next menu load replaces the list.
                        subMenuManager.stateFlow.update { it + items }
                    }
                    else -> {
                        NavigationCommand.To(ActionOnlyNavDirections(R.id.action_to_aboutScreen))
                            .let(navigator::navigate)
                    }
                }
            }
            FAQ_AND_SUPPORT -> {
                NavigationCommand.To(ActionOnlyNavDirections(R.id.action_to_supportQuestions))
                    .let(navigator::navigate)
            }
        }

    }

    /**
     * Dismiss and Back are single objects, while Reset and SetLimit are classes, so each event is
     * a new instance; SetLimit carries its limit as a BigDecimal.
     */
    sealed class ProfileEvent {
        object Dismiss : ProfileEvent()

        class Reset : ProfileEvent()

        object Back : ProfileEvent()

        class SetLimit(val limit: BigDecimal) : ProfileEvent()
    }
}
