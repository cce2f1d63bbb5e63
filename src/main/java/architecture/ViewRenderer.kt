package architecture

/**
 * Draws each state a bound flow sends (Binder.bindRenderer).
 */
interface ViewRenderer<State> {
    fun render(state: State)
}
