/*
 * Creates a BindingBuilder, lets the caller's block register bindings, and then hooks the
 * builder's start and stop to the lifecycle callbacks that mode selects before returning the
 * builder.
 */
package binder

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import extensions.lifecycle
import kotlin.coroutines.CoroutineContext

fun bind(
    lifecycleScope: LifecycleCoroutineScope,
    lifecycle: Lifecycle,
    mode: LifecycleEvent,
    mainContext: CoroutineContext,
    builder: (BindingBuilder) -> Any?,
): BindingBuilder {
    val bindBuilder = BindingBuilder(lifecycleScope, mainContext)

    // This must run before the lifecycle hooks are set up, because start launches only the
    // bindings already in the list.
    builder.invoke(bindBuilder)

    when (mode) {
        LifecycleEvent.CREATE_DESTROY -> {
            lifecycle.lifecycle(
                start = bindBuilder::start, stop = bindBuilder::stop
            )
        }

        LifecycleEvent.START_STOP -> {
            lifecycle.lifecycle(
                startResume = bindBuilder::start,
                stopPause = bindBuilder::stop
            )
        }

        LifecycleEvent.RESUME_PAUSE -> {
            lifecycle.lifecycle(
                resumePause = bindBuilder::start, pauseResume = bindBuilder::stop
            )
        }
    }
    return bindBuilder
}
