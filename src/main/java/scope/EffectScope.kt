package scope

/** Where a feature's effect handler posts the effects for its screen; they wait here until the screen takes them. */
class EffectScope {
    val posted = mutableListOf<Any>()

    fun post(effect: Any) {
        posted.add(effect)
    }
}
