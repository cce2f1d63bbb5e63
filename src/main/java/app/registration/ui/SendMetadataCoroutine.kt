/*
 * Reports eventName under "final_page" with statusMessage, the last screen name
 * loadScreenCoroutine stored; eventName fills three slots.
 */
package app.registration.ui

import ru.briverio.login.presentation.signUp.registration.loader.RegistrationScoringViewModel

suspend fun RegistrationScoringViewModel.sendMetadataCoroutine(eventName: String) {
    metadataRepository.reportEvent(
        "final_page",
        eventName,
        statusMessage,
        eventName,
        eventName
    )
}
