package update

/**
 * The update screen's edge-to-edge callback: its layout needs no inset handling.
 */
class UpdateEdgeToEdgeOptions : () -> Unit {
    override fun invoke() {}
}
