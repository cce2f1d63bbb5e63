/*
 * Reports a view of screenName, then keeps it as statusMessage for later metadata events.
 */
package app.registration.ui

import ru.briverio.login.presentation.signUp.registration.loader.RegistrationScoringViewModel

 suspend fun RegistrationScoringViewModel.loadScreenCoroutine(screenName: String) {
    metadataRepository.sendViews(screenName, "final_page")
    statusMessage = screenName
}
