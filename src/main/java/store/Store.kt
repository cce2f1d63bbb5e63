package store

import arch.Actor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import logic.MessageHandler

/**
 * Folds each message through the handler into the state; every effect the handler emits goes out on eventFlow (for
 * the screen) and to the actor, whose messages come back in. Runs in the scope it is given.
 */
class Store<State, Message, Effect>(
    initialState: State,
    private val handler: MessageHandler<State, Message, Effect>,
    private val actor: Actor<Effect, Message>,
    initialEffects: List<Effect>,
    private val scope: CoroutineScope,
) {
    private val mutableState = MutableStateFlow(initialState)
    val state: StateFlow<State> = mutableState
    private val effects = MutableSharedFlow<Effect>(extraBufferCapacity = 64)
    val eventFlow: Flow<Effect> = effects

    init {
        initialEffects.forEach(::run)
    }

    fun accept(message: Message) {
        val result = handler.reduce(mutableState.value, message)
        mutableState.value = result.state
        result.effects.forEach(::run)
    }

    private fun run(effect: Effect) {
        effects.tryEmit(effect)
        scope.launch { actor.handleEffect(effect).collect { accept(it) } }
    }
}
