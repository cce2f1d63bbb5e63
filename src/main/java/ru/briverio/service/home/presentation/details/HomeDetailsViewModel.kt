/*
 * Holds the two steps of the details screen, Input and Details, in one LiveEvent that the fragment
 * observes. Meta info comes from the HomeUseCase repository, and detail requests go to the use
 * case. When details finish loading the state becomes Details. Back either returns to Input or
 * leaves the screen, depending on the step and on enteredFields.
 */
package ru.briverio.service.home.presentation.details

import core.result.Either
import payment.model.PaymentDetails as DetailsDomain
import app.ui.bridges.SingleLiveEvent as LiveEvent
import app.di.providers3.HomeUseCase
import app.di.providers3.HomeUtilsHolder as ProviderFieldUiMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import app.navigation.NavigationCommand
import app.navigation.Navigator
import provider.BaseProviderViewModel
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.utils.StringProvider as StringResolver
import ru.briverio.service.home.data.entity.MetaInfo

class HomeDetailsViewModel @Inject constructor(
    val navigator: Navigator,
    val homeUseCase: HomeUseCase,
    providerFieldUiMapper: ProviderFieldUiMapper,
    stringResolver: StringResolver,
) : BaseProviderViewModel(providerFieldUiMapper, stringResolver) {

    sealed class UiState {

        object Details : UiState()
        object Input : UiState()
    }

    /**
     * Written by the fragment, which sets Input first, and by onDetailsLoaded, which sets Details.
     */
    val uiState = LiveEvent<UiState>()

    override fun metaInfoFlow(): Flow<Either<ErrorReason, DetailsDomain<MetaInfo>>> =
        homeUseCase.repository.observeMetaInfo()

    override fun onBackPressed() {
        // A null state matches neither branch below, so back does nothing then.
        val state = uiState.value
        if (state == UiState.Input) {
            navigator.navigate(NavigationCommand.Back)
            return
        }
        if (state == UiState.Details) {
            // Go back to the input step if it was filled in, otherwise leave the screen
            if (enteredFields != null) {
                uiState.value = UiState.Input
                return
            }
            navigator.navigate(NavigationCommand.Back)
        }
    }

    /**
     * Only the FormField elements are passed on. For example, [field, null, "x"] becomes [field].
     * start and count are forwarded unchanged.
     */
    override suspend fun requestDetails(fields: List<*>, start: Int, count: Int) =
        homeUseCase.updateHomeMetaInfoProductRequest(fields.filterIsInstance<app.tabs.FormField>(), start, count)

    /**
     * The loaded details are not kept here. The call only switches the step.
     */
    override fun onDetailsLoaded(homeDetailsDomain: DetailsDomain<MetaInfo>) {
        uiState.value = UiState.Details
    }
}
