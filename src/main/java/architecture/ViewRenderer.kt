package architecture

/**
 * Draws each state a bound flow sends (Binder2.bindRenderer).
 */
interface ViewRenderer<State> {
    fun render(state: State)
}
