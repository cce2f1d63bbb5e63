package effects

/** A feature's state its message effect reads: the users named in the message, and whether it reports an error. */
data class EffectStateImpl(val users: List<User>, val isError: Boolean) {
    data class User(val name: String)
}
