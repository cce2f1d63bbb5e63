/*
 * Wraps one store so it can be used as a store with other state, message and effect types. State
 * goes through the state mapper, effects go through the effect mapper with null results dropped,
 * and dispatch and cancel go straight to the wrapped store. createStoreProxy covers the case that
 * keeps state and messages as they are and maps only effects.
 */
package store.proxy

import app.recovery.di.RecoveryLazyProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import app.store.Store

class StoreProxy<State1, Message1, Effect1, State2 : Any, Message2 : Any, Effect2 : Any>(
    private val store: Store<State1, Message1, Effect1>,
    stateMapper: Function1<State1, *>,
    @Suppress("unused") messageMapper: Function1<Message1, *>,
    effectMapper: Function1<Effect1, Effect2?>
) : Store<State2, Message2, Effect2> {

    override val state: StateFlow<State2>

    override fun effects(): Flow<Effect2> {
        return effectFlow
    }

    private val effectFlow: NotNullMappedFlow<Effect1, Effect2>

    init {
        val stateFlow = store.state
        // The same mapper is used twice: once in the value getter that serves state.value, and
        // once per emission for collectors.
        this.state = DerivedStateFlow(
            RecoveryLazyProvider(stateFlow, stateMapper as Function1<Any?, State2>),
            MappedStateFlow<State2>(
                stateFlow as StateFlow<Any>,
                stateMapper as Function1<Any?, Any?>
            )
        )
        val effectFlow = store.effects()
        this.effectFlow = NotNullMappedFlow<Effect1, Effect2>(effectFlow, effectMapper)
    }

    override fun dispatch(message: Message2) {
        // Messages are cast, not mapped. The message mapper is never applied, so each Message2
        // must already be a Message1.
        store.dispatch(message as Message1)
    }

    override fun cancel() {
        store.cancel()
    }

}

fun <State1 : Any, Message1 : Any, Effect1 : Any, Effect2 : Any>
Store<State1, Message1, Effect1>.createStoreProxy(effectMapper: Function1<Effect1, Effect2?>): StoreProxy<State1, Message1, Effect1, State1, Message1, Effect2> {
    val stateMapper = StateIdentityMapper()
    val messageMapper = MessageIdentityMapper()
    return StoreProxy(this, stateMapper, messageMapper, effectMapper)
}
