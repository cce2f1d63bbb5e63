/*
 * Loads the report list into the view model, fetches a section for the newest report, publishes
 * Content, and shows the onboarding dialog or a toast depending on a stored flag.
 */
package ru.briverio.service.creditRating.presentation

import androidx.core.content.edit
import app.creditrating.ActionToOnboardingDialog
import app.credit.model.CreditRatingSection
import app.navigation.NavigationCommand
import core.result.Either.Failure as Error
import core.result.Either.Success
import ru.briverio.service.common.dialogs.ServiceOnboardingScreen

suspend fun CreditRatingViewModel.loadData(){
    when (val result = creditRatingRepository.openScreenWithBack()) {
        is Error -> {
            effects.value = CreditRatingEffect.ShowError
        }
        is Success -> {
            // The full list is kept in reports, even when the displayed list below is trimmed.
            reports = result.data
            var reportsListener: CreditRatingSection? = null
            if (result.data.isNotEmpty()) {
                // The section is fetched only for the first report. If that fails, ShowError is
                // emitted, but Content is still published with a null section.
                creditRatingRepository.openScreenWithId(result.data[0].id).fold(
                    { effects.value = CreditRatingEffect.ShowError },
                    { reportsListener = it }
                )
            }
            var export = result.data
            // Example: with reportLimit 3 and 5 reports, ShowLoading is emitted and only the first
            // 3 are displayed.
            if (result.data.size > reportLimit) {
                effects.value = CreditRatingEffect.ShowLoading
                export = result.data.subList(0, reportLimit)
            }
            screenState.value =
                CreditRatingState.Content(export, reportsListener)

            // The onboarding is shown only on the first visit
            if (!sharedPreferences.getBoolean("creditRatingOnboarding", false)) {
                // The flag is written before navigating, so the dialog appears only once, even if
                // navigation fails.
                sharedPreferences.edit {
                    putBoolean("creditRatingOnboarding", true)
                }
                navigator.navigate(NavigationCommand.To(ActionToOnboardingDialog(ServiceOnboardingScreen.CREDIT_RATING)))
                toastMessage.value = "welcome"
            }
            else toastMessage.value = "open"
            // An empty list still yields an empty Content state. ShowOnboarding is emitted after
            // it.
            if (result.data.isEmpty()) effects.value = CreditRatingEffect.ShowOnboarding
        }
    }
}
