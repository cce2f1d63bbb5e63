/*
 * Holds the state for the phone payment pager on top of a base details view model. Meta info is
 * loaded through the use case's repository, and form fields are submitted through the use case. A
 * successful meta-info load formats the returned number and moves to Loaded. reloadFields acts as
 * the back step: it returns to Idle or leaves the screen.
 */
package ru.briverio.service.phone.presentation.details

import app.dashboard.state.BaseHomeDetailsViewModel
import app.ui.bridges.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import app.di.providers3.HomeUtilsHolder as ProviderFieldUiMapper
import app.tabs.FormField
import app.navigation.NavigationCommand
import app.navigation.Navigator
import payment.model.PaymentDetails
import phone.PayPhoneUseCase
import core.result.Either
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.utils.StringProvider
import ru.briverio.core.utils.formatPhoneNumber
import ru.briverio.core.utils.getPhoneCountryCode
import ru.briverio.service.home.data.entity.MetaInfo

class PayPhoneViewModel @Inject constructor(
    private val navigator: Navigator,
    private val payPhoneUseCase: PayPhoneUseCase,
    stringResolver: StringProvider,
    providerFieldUiMapper: ProviderFieldUiMapper
) : BaseHomeDetailsViewModel(providerFieldUiMapper, stringResolver) {

    /**
     * Stays empty until meta info carries a "number" provider field; a later load without one
     * keeps the previous value.
     */
    var phoneNumber: String = ""
    val uiState = SingleLiveEvent<UiState>(UiState.Idle)

    sealed class UiState {
        object Loaded : UiState()
        object Idle : UiState()
    }

    override fun metaInfoFlow(): Flow<Either<ErrorReason, PaymentDetails<MetaInfo>>> =
        payPhoneUseCase.repository.getMetaInfo()

    override fun reloadFields() {
        // A null state falls through to the else branch and does nothing.
        when (uiState.value) {
            UiState.Idle -> {
                navigator.navigate(NavigationCommand.Back)
            }
            UiState.Loaded -> {
                // fields belongs to the base class; when it is null there is no form page to go
                // back to, so the screen is left instead.
                if (fields != null) {
                    uiState.value = UiState.Idle
                } else {
                    navigator.navigate(NavigationCommand.Back)
                }
            }
            else -> Unit
        }
    }

    override suspend fun submitFields(
        fields: List<FormField>,
        requestId: Int,
        providerId: Int
    ): Either<ErrorReason, PaymentDetails<MetaInfo>> {
        return payPhoneUseCase.submitPayPhone(
            fields = fields,
            requestId = requestId,
            providerId = providerId
        )
    }

    override fun onMetaInfoLoaded(homeDetailsDomain: PaymentDetails<MetaInfo>) {
        homeDetailsDomain.metaInfo?.providerFields?.get("number")?.let { number ->
            val lanCodeTyped = stringResolver.getCurrentLanguage()

            phoneNumber =
                (lanCodeTyped.getPhoneCountryCode().drop(1) + number).formatPhoneNumber(locals = lanCodeTyped)
        }

        // Set even when no number was present, so the pager still moves on.
        uiState.value = UiState.Loaded
    }
}
