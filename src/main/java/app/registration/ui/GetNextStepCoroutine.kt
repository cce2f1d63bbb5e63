/*
 * After a fixed five-second wait, fetches the next registration step and navigates. A Completed
 * step goes to its service by orderType, any other step goes to its route, and a failure is posted
 * as a ShowError event.
 */
package app.registration.ui

import kotlinx.coroutines.delay
import ru.briverio.login.presentation.signUp.registration.loader.RegistrationScoringViewModel

suspend fun RegistrationScoringViewModel.getNextStepCoroutine() {
    delay(5_000)
    signUpRepository.getNextStep()
        .fold(
            onSuccess = { next ->
                val nav: RegistrationNavigation.NavigationTarget =
                    if (next is Completed)
                        RegistrationNavigation.ToService(serviceType = next.orderType)
                    else
                        RegistrationNavigation.ToRoute(next = next)

                NavigationExecutor.executeNavigation(nav)
            },
            onFailure = { error ->
                navigationEvent.value = Event(RegistrationNavigation.ShowError(error))
            }
        )
}
