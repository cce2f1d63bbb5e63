package compose.ui.internal

/** A one-shot effect a Compose screen shows. */
sealed class UiEffectChannel {
    class ShowMessage(val message: String) : UiEffectChannel()
}
