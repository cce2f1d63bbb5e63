/*
 * Two document states: the Idle singleton and Loaded, a plain class whose instances are each equal
 * only to themselves.
 */
package documents4

sealed interface DocumentState {

    object Idle : DocumentState

    class Loaded : DocumentState
}
