package app.registration2

import ru.briverio.login.presentation.signUp.registration.RegistrationViewModel

class SendMetadataJob(
  val viewModel: RegistrationViewModel,
  val eventName: String,
  val element: String,
  val screenTitle: String,
  val value: String,
  val key: String,
) {
  /**
   * Forwards all five fields unchanged, in the same order, to sendEvent.
   */
  suspend fun send() {
    viewModel.metadataRepository.sendEvent(
      eventName,
      element,
      screenTitle,
      value,
      key,
    )
  }
}
