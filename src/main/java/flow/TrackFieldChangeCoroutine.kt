package flow

import ru.briverio.login.presentation.signUpV2.europe.EuropeRegistrationViewModel

/** Reports a change of a Europe sign-up field (its key and new value) to the visit's events. */
class TrackFieldChangeCoroutine(
    private val viewModel: EuropeRegistrationViewModel,
    private val name: String,
    private val elementName: String,
    private val titleName: String,
    private val currentValue: String,
    private val key: String
) {
    suspend operator fun invoke() = viewModel.metadataRepository.sendEvent(name, titleName, elementName, key, currentValue)
}
