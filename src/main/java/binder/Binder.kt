package binder

import architecture.EffectHandler
import architecture.Store
import architecture.ViewRenderer
import kotlinx.coroutines.flow.Flow

/**
 * Binding calls for the bind builder block; each call registers one flow with its receiver.
 */
interface Binder {
    fun <Message> Flow<Message>.bindStore(store: Store<*, Message, *>)
    fun <Effect> Flow<Effect>.bindEffects(effectHandler: EffectHandler<Effect>)
    fun <State> Flow<State>.bindRenderer(viewRenderer: ViewRenderer<State>)

    /** ReviewFragment's bindings (SwitchConsumer1 kind 2, LambdaDispatcher kind 4): its events to its store... */
    fun <Message> connect(source: Flow<Message>, store: app.store.Store<*, Message, *>)

    /** ...and its store's effects to it. */
    fun <Effect> connect(source: Flow<Effect>, effectHandler: view.EffectHandler<Effect>)
}
