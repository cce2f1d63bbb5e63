package animation

/**
 * A state with an [active] flag, which ClearFlagAction and ResetFlagAction clear.
 */
class ActiveFlag {
    @JvmField
    var active = false
}
