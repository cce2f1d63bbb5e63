package app.profile.screens

/** The profile screen's edge-to-edge callback (enableEdgeToEdgeWithLightStatusBars): the screen pads nothing itself. */
class ProfileDefaultAction : () -> Unit {
    override fun invoke() = Unit
}
