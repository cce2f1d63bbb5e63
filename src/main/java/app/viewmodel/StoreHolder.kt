/*
 * Wraps a Store as a Disposable, so closing it cancels the store.
 */
package app.viewmodel

import app.store.Store

class StoreHolder<T : Store<*, *, *>>(internal val store: T) : Disposable {
    override fun close() {
        store.cancel()
    }
}
