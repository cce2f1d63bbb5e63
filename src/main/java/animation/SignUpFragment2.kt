package animation

/**
 * A state with an [active] flag, which ClearFlagAction and ResetFlagAction clear.
 */
class SignUpFragment2 {
    @JvmField
    var active = false
}
