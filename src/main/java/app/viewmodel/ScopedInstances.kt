/*
 * Holds disposables keyed by any object; ViewModelUtils uses store classes as keys.
 */
package app.viewmodel

class ScopedInstances {
    internal val instances = HashMap<Any, Disposable>()
}
