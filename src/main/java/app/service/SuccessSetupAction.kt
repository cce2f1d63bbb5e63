package app.service

/** The success screen's edge-to-edge callback: the screen pads no view of its own for the insets. */
class SuccessSetupAction : () -> Unit {
    override fun invoke() = Unit
}
