/*
 * Renders each model to every registered renderer in list order. The list is public and can be
 * changed.
 */
package store.proxy

import architecture.ViewRenderer

internal class ModelObserverList<Model> : ViewRenderer<Model> {
    val observers = ArrayList<ViewRenderer<Model>>()

    override fun render(model: Model) {
        for (observer in observers) {
            observer.render(model)
        }
    }
}
