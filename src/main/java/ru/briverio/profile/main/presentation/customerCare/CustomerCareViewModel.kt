/*
 * Turns screen events into navigation commands, or into a one-off effect that opens the service
 * desk SDK. State starts with the SDK marked unavailable and is set once from the settings'
 * readiness check in init. Question, support and form clicks all navigate with the same FAQ
 * action, each with its own URL, and back pops navigation. The SDK click builds a Configuration on
 * viewModelScope and emits it through effects for the fragment's collector.
 */
package ru.briverio.profile.main.presentation.customerCare

import app.navigation.Navigator
import app.ui.bridges.BaseViewModel
import app.theme.ColorUtils
import customer.care.ui.ActionCustomerCareFragmentToFaqFragment as CustomerCareToFaqAction
import customer.care.ui.CustomerCareQuestion
import app.navigation.NavigationCommand
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import servicedesk.Configuration
import servicedesk.LinkHandler
import usecase.DependencyContainer

class CustomerCareViewModel(
    private val navigator: Navigator,
    private val configurationUseCase: DependencyContainer
) : BaseViewModel() {

    data class CustomerCareState(
        val isZenvirenSdkAvailable: Boolean
    )

    sealed class CustomerCareEvent {
        object BackClick : CustomerCareEvent()
        data class QuestionClick(val question: CustomerCareQuestion) : CustomerCareEvent()
        object SupportClick : CustomerCareEvent()
        object OpenZenvirenSdkClick : CustomerCareEvent()
        object OpenFormClick : CustomerCareEvent()
    }

    sealed class CustomerCareEffect {
        data class OpenZenvirenSdk(
            val configuration: Configuration
        ) : CustomerCareEffect()
    }

    /**
     * Starts false so the screen can render before the readiness check in init finishes.
     */
    private val mutableState = MutableStateFlow(CustomerCareState(isZenvirenSdkAvailable = false))
    val state = mutableState.asStateFlow()

    /**
     * No replay or buffer: an emit with no collector returns without delivering, and with a
     * collector it suspends until that collector takes the value.
     */
    private val effectChannel = MutableSharedFlow<CustomerCareEffect>()
    val effects: SharedFlow<CustomerCareEffect> = effectChannel.asSharedFlow()

    init {
        viewModelScope.launch {
            mutableState.value = CustomerCareState(
                isZenvirenSdkAvailable = configurationUseCase.zenvirenSettings.isReady()
            )
        }
    }

    fun onEvent(event: CustomerCareEvent) {
        when (event) {
            is CustomerCareEvent.QuestionClick -> {
                // Uses the URL carried by the clicked question, so each question opens its own FAQ
                // page.
                navigator.navigate(
                    NavigationCommand.To(
                        CustomerCareToFaqAction(event.question.url)
                    )
                )
            }
            CustomerCareEvent.SupportClick -> {
                navigator.navigate(
                    NavigationCommand.To(
                        CustomerCareToFaqAction("https://lender.example/support/")
                    )
                )
            }
            CustomerCareEvent.OpenZenvirenSdkClick -> {
                viewModelScope.launch {
                    val context = configurationUseCase.context
                    // getSession can return null, and then userName is null as well; the check
                    // below leaves the Configuration's default userName in place for that case.
                    val userName = configurationUseCase.sessionStorage.getSession()?.userName
                    val welcomeMessage = configurationUseCase.zenvirenSettings.label
                    val configuration = Configuration()
                    if (userName != null) {
                        configuration.userName = userName
                    }
                    // The title and the theme color are resolved from resource ids against the
                    // container's context.
                    configuration.title = context.getString(2132018693)
                    configuration.welcomeMessage = welcomeMessage
                    configuration.themeColor = ColorUtils.getColor(2131100408, context)
                    configuration.urls = ArrayList(listOf("lender.example", "lender-ro.example", "zenviren.com"))
                    configuration.handler = LinkHandler { }
                    // Only the emitted value reaches the launcher, which opens the SDK screen from
                    // it.
                    effectChannel.emit(CustomerCareEffect.OpenZenvirenSdk(configuration))
                }
            }
            CustomerCareEvent.OpenFormClick -> {
                navigator.navigate(
                    NavigationCommand.To(
                        CustomerCareToFaqAction("https://zenviren.com/form/1422077")
                    )
                )
            }
            CustomerCareEvent.BackClick -> {
                // Back is passed to the navigator rather than handled by the fragment itself.
                navigator.navigate(NavigationCommand.Back)
            }
        }
    }
}
