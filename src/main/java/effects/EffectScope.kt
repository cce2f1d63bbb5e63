package effects

/**
 * Scope a feature's effect handler gets: each effect handed to emit goes out to the feature's
 * actor.
 */
interface EffectScope {
    fun emit(effect: Any)
}
