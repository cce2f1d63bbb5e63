/*
 * Base fragment that routes user events and view models. dispatch() emits events into a shared
 * flow that others read through effectFlow. render() forwards models to the renderer a subclass
 * returns from createRenderer(), which is built in onViewCreated, so models rendered before then
 * are ignored.
 */
package app.mvi

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import view.EffectHandler
import architecture.ViewRenderer

abstract class TeaFragment<Model : Any, Event : Any, Effect : Any> : Fragment(), ViewRenderer<Model>,
    EffectHandler<Effect> {

    private val attached = AtomicBoolean(true)

    /**
     * It has no replay or buffer, so emit suspends until every current collector takes the event,
     * and an event emitted with no collector is lost.
     */
    private val effectChannel: MutableSharedFlow<Event> = MutableSharedFlow()

    override fun handleEffect(effect: Effect) {}

    private var renderer: ViewRenderer<Model>? = null

    fun dispatch(message: Event) {
        // The emit may suspend, so it runs in a coroutine tied to the fragment's lifecycle and is
        // cancelled when the fragment is destroyed.
        lifecycleScope.launch {
            effectChannel.emit(message)
        }
    }

    final override fun render(model: Model) {
        renderer?.render(model)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        attached.set(true)

        renderer = createRenderer()
    }

    open fun createRenderer(): ViewRenderer<Model>? {
        return null
    }

    val effectFlow: MutableSharedFlow<Event>
        get() = effectChannel
}
