package architecture

/**
 * Takes the messages a bound flow sends (Binder.bindStore).
 */
interface Store<State, Message, Effect> {
    fun accept(message: Message)
}
