/*
 * Stores source-to-consumer bindings while the builder block runs, then on start launches one
 * child coroutine per binding under a single parent job on the lifecycle scope. Each child
 * collects its flow through a GatedCollector, so values reach the consumer only while that child
 * is active. stop cancels the parent job, ending every collection, but the list is kept, so a
 * later start collects the same bindings again.
 */
package binder

import androidx.lifecycle.LifecycleCoroutineScope
import architecture.EffectHandler
import architecture.Store
import architecture.ViewRenderer
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class BindingBuilder(
    val scope: LifecycleCoroutineScope,
    val mainContext: CoroutineContext
) : Binder, Startable {

    private val consumers = arrayListOf<Binding<*>>()

    override fun <Message> Flow<Message>.bindStore(store: Store<*, Message, *>) {
        addConsumer { store.accept(it) }
    }

    override fun <Effect> Flow<Effect>.bindEffects(effectHandler: EffectHandler<Effect>) {
        addConsumer { effectHandler.handle(it) }
    }

    override fun <State> Flow<State>.bindRenderer(viewRenderer: ViewRenderer<State>) {
        addConsumer { viewRenderer.render(it) }
    }

    override fun <Message> connect(source: Flow<Message>, store: app.store.Store<*, Message, *>) {
        source.addConsumer { store.dispatch(it) }
    }

    override fun <Effect> connect(source: Flow<Effect>, effectHandler: view.EffectHandler<Effect>) {
        source.addConsumer { effectHandler.handleEffect(it) }
    }

    /**
     * A binding added after start is not collected until the next start.
     */
    fun <T> Flow<T>.addConsumer(consumer: suspend (T) -> Unit) {
        consumers.add(Binding(this, consumer))
    }

    var job: Job? = null

    override fun start() {
        job = scope.launch(mainContext) {
            for (consumer in consumers) {
                // The list holds Binding<*>, so the cast restores one shared type for the source
                // and its consumer.
                @Suppress("UNCHECKED_CAST")
                val binding = consumer as Binding<Any?>
                launch {
                    binding.source.collect(GatedCollector(this, binding))
                }
            }
        }
    }

    override fun stop() {
        job?.cancel()
        job = null
    }
}
