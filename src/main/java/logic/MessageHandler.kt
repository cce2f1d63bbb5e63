package logic

/** The reducer of a store: folds one message into the state and collects the effects it emits. */
abstract class MessageHandler<State, Message, Effect> {

    inner class HandlerContext(var state: State) {
        val effects = ArrayList<Effect>()

        fun apply(update: () -> State) {
            state = update()
        }

        fun emitEffect(effect: () -> Effect) {
            effects += effect()
        }
    }

    abstract fun HandlerContext.handle(message: Message)

    fun reduce(state: State, message: Message): HandlerContext {
        val context = HandlerContext(state)
        context.handle(message)
        return context
    }
}
