package mvi

/** The effects a feature's reducer adds for its store to run after the state has changed. */
class EffectsScope {
    val effects = mutableListOf<Any>()

    fun add(effect: Any) {
        effects.add(effect)
    }
}
