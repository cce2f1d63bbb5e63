package store.proxy

import architecture.ViewRenderer

internal class ModelObserverList : ViewRenderer<Any> {
    val observers = ArrayList<ViewRenderer<Any>>()

    /**
     * Renders in insertion order; changing the list during render throws.
     */
    override fun render(model: Any) {
        for (observer in observers) {
            observer.render(model)
        }
    }
}
